/*
 * Writes one FeeItemUi into a row made of a linear layout and two text views. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the mask
 * under the lock, reads name, amountDisplay and amountTextSize from the item, and passes them to
 * shared binding adapters. Bit 0x2 is the whole-layout bit set by invalidateAll. The constructor
 * calls invalidateAll, so the first pass runs even before any item is set.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.view.cancel.FeeItemUi;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationFeeItemBindingImpl extends RegistrationFeeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RegistrationFeeItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, and indexes 1 and 2 are the name and amount
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegistrationFeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((FeeItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeeItemUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under the same monitor. This keeps a pass that is running at the same time from
            // losing the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The mask is copied and cleared in one step. A change that arrives while views are
            // being written sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        float itemAmountTextSize = 0;
        java.lang.String itemAmountDisplay = null;
        FeeItemUi item = mItem;

        // 0x3 covers both the item bit and the whole-layout bit, so either reason rereads all
        // three values. Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: both texts are null and the text
                // size is 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.amountDisplay
                    itemAmountDisplay = item.getAmountDisplay();
                    // read item.amountTextSize
                    itemAmountTextSize = item.getAmountTextSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, itemName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, itemAmountDisplay);
            // The size from the item is applied to the amount view only. The name view keeps the
            // size set by its layout.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextSize(this.mboundView2, itemAmountTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
