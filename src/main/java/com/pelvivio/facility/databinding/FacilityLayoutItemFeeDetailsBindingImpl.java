/*
 * Concrete fee-row binding that keeps the root LinearLayout and two TextViews. It writes the fee's
 * title into the first TextView and the fee's value, passed through formatPrice, into the second.
 * mDirtyFlags carries two bits: 0x1 is set by setFee and 0x2 by invalidateAll, and executeBindings
 * rebinds both texts when either is set. setVariable sends the BR.fee id to setFee, so a row can
 * be fed either through the generic id or through the typed setter.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.link.category.repo.model.Fee;

public class FacilityLayoutItemFeeDetailsBindingImpl extends FacilityLayoutItemFeeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view here carries a binding tag; none is included or mapped
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FacilityLayoutItemFeeDetailsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 slots: 0 for the root, 1 for the title and 2 for the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityLayoutItemFeeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 is overwritten. Nothing is lost, because
                // executeBindings tests the 0x3 mask, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fee == variableId) {
            // Null passes through the cast; any non-Fee object throws ClassCastException.
            setFee((Fee) variable);
        }
        else {
            // Returning false tells the caller this binding does not handle the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFee(@Nullable Fee Fee) {
        // The field is written before the flag is set, so the pass that follows reads the new Fee.
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, then a rebind is scheduled to refresh the two TextViews.
        notifyPropertyChanged(BR.fee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFee is read once, so the title and the value in one pass come from the same Fee object.
        com.pelvivio.link.category.repo.model.Fee fee = mFee;
        // These defaults apply when fee is null: the title stays null and the value stays 0.0. For
        // example, setFee(null) shows no title and formatPrice(0.0) as the price.
        double fee_value = 0.0;
        java.lang.String feeTitleJavaLangStringNull = null;
        java.lang.String feeValue = null;

        // 0x3 combines the fee bit and the invalidate bit, so a new fee and a full invalidate both
        // recompute the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fee != null) {
                    // read fee.title
                    feeTitleJavaLangStringNull = fee.getTitle();
                    // read fee.value
                    fee_value = fee.getValue();
                }


                // read com.pelvivio.link.common.feature.utils.PriceUtilKt.formatPrice(fee.value)
                feeValue = com.pelvivio.link.common.feature.utils.PriceUtilKt.formatPrice(fee_value);
        }
        // Both views update under the same mask, so the title and the price never show values from
        // different fees.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, feeTitleJavaLangStringNull);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, feeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fee
        flag 1 (0x2L): null
    flag mapping end*/
}
