/*
 * Binds one transaction record to a row of seven views: two linear layouts and five text views.
 * setTransaction stores the record, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the dirty bits under the lock, reads every
 * field of the record, builds the formatted strings, and pushes text and visibility through the
 * shared binding adapters. The constructor captures the seven views from the mapped array and then
 * calls invalidateAll, so the first pass fills every view even before any transaction is set.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

@SuppressWarnings("unchecked")
public class FacilityLayoutItemTransactionBindingImpl extends FacilityLayoutItemTransactionBinding {

    /**
     * Both tables stay null: the layout includes no other layouts and no view is looked up by id,
     * so every view reaches this class only through the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN field holds bindings[N]; index 0 is the root layout and index 1 is the
     * container whose visibility follows the description.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FacilityLayoutItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, and it must match the seven mboundView fields
        // filled at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FacilityLayoutItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings refreshes every view even when no
        // transaction is ever set.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2 rather than OR-ing them in; 0x2 still falls inside the
     * 0x3 mask, so the whole row is redrawn.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.transaction == variableId) {
            setTransaction((com.pelvivio.link.category.repo.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.pelvivio.link.category.repo.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means that a setTransaction call
        // arriving mid-bind sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelvivio.link.category.repo.model.Transaction transaction = mTransaction;
        // These defaults stand when the transaction is null. Strings stay null, counts stay 0, and
        // donation stays false, so transactionDonationNot becomes true and the resource and
        // booking lines remain visible.
        java.lang.String transactionDescription = null;
        java.lang.String transactionResourceName = null;
        int transactionBookingCount = 0;
        java.lang.String transactionEntityType = null;
        int transactionResourceCount = 0;
        boolean transactionDonation = false;
        java.lang.Double transactionPrice = null;
        boolean transactionDonationNot = false;
        java.lang.String transactionPrice1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTransactionDescription = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTransactionEntityTypeTransactionBNullableFalse = false;
        java.lang.String transactionResourceCountMboundView5AndroidStringFacilityReceiptResourceFormatTransactionResourceNameTransactionResourceCount = null;
        java.lang.String transactionBookingCountMboundView6AndroidStringFacilityReceiptBookingFormatTransactionBookingCount = null;

        // The mask 0x3 covers both the transaction bit and the invalidate bit, so either one
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Even with a null transaction, the format strings below are still built, using a
                // null resource name and counts of 0.
                if (transaction != null) {
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.bookingCount
                    transactionBookingCount = transaction.getBookingCount();
                    // read transaction.resourceName
                    transactionResourceName = transaction.getResourceName();
                    // read transaction.entityType
                    transactionEntityType = transaction.getEntityType();
                    // read transaction.donation
                    transactionDonation = transaction.getDonation();
                    // read transaction.resourceCount
                    transactionResourceCount = transaction.getResourceCount();
                    // read transaction.price
                    transactionPrice = transaction.getPrice();
                }


                // read transaction.description != null
                androidxDatabindingViewDataBindingSafeUnboxTransactionDescription = (transactionDescription) != (null);
                // read @string/facility_receipt_booking_format
                transactionBookingCountMboundView6AndroidStringFacilityReceiptBookingFormatTransactionBookingCount = mboundView6.getResources().getString(com.pelvivio.facility.R.string.facility_receipt_booking_format, transactionBookingCount);
                // read transaction.entityType != null
                androidxDatabindingViewDataBindingSafeUnboxTransactionEntityTypeTransactionBNullableFalse = (transactionEntityType) != (null);
                // read !transaction.donation
                transactionDonationNot = !transactionDonation;
                // read @string/facility_receipt_resource_format
                transactionResourceCountMboundView5AndroidStringFacilityReceiptResourceFormatTransactionResourceNameTransactionResourceCount = mboundView5.getResources().getString(com.pelvivio.facility.R.string.facility_receipt_resource_format, transactionResourceName, transactionResourceCount);
                // read PriceUtil.formatPrice(transaction.price)
                transactionPrice1 = com.pelvivio.link.common.feature.utils.PriceUtilKt.formatPrice(transactionPrice);

        }
        // Views are written under the same mask, so a pass that finds no relevant bit leaves every
        // view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The description container is shown only when description is non-null; mboundView2
            // inside it carries the description text.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxTransactionDescription);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, transactionDescription);
            // The price text comes from formatPrice, which receives null when the transaction or
            // its price is null.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, transactionPrice1);
            // The entity type view gets its text first and then its visibility, and it is hidden
            // when entityType is null.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, transactionEntityType);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxTransactionEntityTypeTransactionBNullableFalse);
            // The resource line is facility_receipt_resource_format filled with resourceName and
            // resourceCount as its two arguments.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, transactionResourceCountMboundView5AndroidStringFacilityReceiptResourceFormatTransactionResourceNameTransactionResourceCount);
            // Donations hide both count lines. For example, donation = true gives
            // transactionDonationNot = false, so mboundView5 and mboundView6 are hidden, while the
            // price and description views are unaffected.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, transactionDonationNot);
            // The booking line is facility_receipt_booking_format filled with bookingCount as its
            // single argument.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, transactionBookingCountMboundView6AndroidStringFacilityReceiptBookingFormatTransactionBookingCount);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView6, transactionDonationNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
