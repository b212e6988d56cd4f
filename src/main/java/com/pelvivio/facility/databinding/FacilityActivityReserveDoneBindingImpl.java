/*
 * Pushes a ReserveDone into the receipt layout. setData stores the value, sets flag 0x1 and
 * schedules a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock. When either flag is set, it reads the receipt number, lists and totals from data and hands
 * them to the text, participant, fee and price adapters. Both steps use the same 0x3 mask, so a
 * rebind with no flag set writes nothing.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

/**
 * Binds the reservation receipt to a ReserveDone: slot 1 the receipt number, slots 2 and 3 the
 * participant and fee containers (filled by ReserveDoneActivityKt's adapters), slots 4 and 5 the
 * totals; the Done button and the content container are reached by id.
 */
public class FacilityActivityReserveDoneBindingImpl extends FacilityActivityReserveDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // done_btn and content take slots 6 and 7, after the five views that the expressions write
        // to.
        sViewsWithIds.put(R.id.done_btn, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FacilityActivityReserveDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, bound views at 1 to 5, and views with ids at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FacilityActivityReserveDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes content (slot 7) before doneBtn (slot 6). Zero local fields
        // means ReserveDone is not observed, so changes inside it show only after another setData
        // or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views are untagged so the tags from mapBindings do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) redraws everything even if data was never set, for example at
                // construction.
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
        // Only BR.data is handled. The value is cast, so an object that is not a ReserveDone
        // throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.pelvivio.link.category.repo.model.ReserveDone) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell the variable was not used.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvivio.link.category.repo.model.ReserveDone Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked because executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that data changed, before the rebind runs.
        notifyPropertyChanged(BR.data);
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
            // Snapshot, then clear. A setData arriving during the run sets a fresh flag and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelvivio.link.category.repo.model.ReserveDone data = mData;
        java.lang.String receiptText = null;
        java.util.List<com.pelvivio.link.category.repo.model.Participant> dataParticipants = null;
        java.util.List<com.pelvivio.link.category.repo.model.Fee> dataFeeDetails = null;
        double dataSubTotal = 0.0;
        double dataTotalCharges = 0.0;

        // The mask 0x3 matches either a data change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With no data the lists stay null (empty containers) and the totals read 0.
                if (data != null) {
                    // read data.receiptNumber
                    receiptText = mboundView1.getResources().getString(R.string.facility_receipt_number_format, data.getReceiptNumber());
                    dataParticipants = data.getParticipants();
                    dataFeeDetails = data.getFeeDetails();
                    dataSubTotal = data.getSubTotal();
                    dataTotalCharges = data.getTotalCharges();
                }
        }
        // Views are written whenever the read block ran. With data null, for example after
        // setData(null), the receipt text is null, both containers get null lists and each total
        // goes through formatPrice(0.0).
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, receiptText);
            com.quarolor.facility.view.ReserveDoneActivityKt.bindParticipants(this.mboundView2, dataParticipants);
            com.quarolor.facility.view.ReserveDoneActivityKt.bindFeeDetails(this.mboundView3, dataFeeDetails);
            // The totals are double amounts, formatted by formatPrice before bindText sets them.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, com.pelvivio.link.common.feature.utils.PriceUtilKt.formatPrice(dataSubTotal));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, com.pelvivio.link.common.feature.utils.PriceUtilKt.formatPrice(dataTotalCharges));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
