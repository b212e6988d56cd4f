/*
 * Concrete binding for a participant row, showing a tinted image, the participant's name and, in
 * the transactions container, the participant's transactions. mDirtyFlags carries two bits: 0x1
 * from setParticipant and 0x2 from invalidateAll. executeBindings rebinds the name and
 * transactions when either bit is set. It reads the theme's primary color and updates the image
 * only on 0x2, so a later participant change leaves the image untouched. setVariable maps
 * BR.participant onto setParticipant and rejects any other id.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

public class FacilityLayoutItemParticipantBindingImpl extends FacilityLayoutItemParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views, including the transactions container, are found through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FacilityLayoutItemParticipantBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: 0 for the root, 1 for the image, 2 for the name and 3 for the transactions
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityLayoutItemParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed up to become the public transactions field; the remaining slots stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.transactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so it replaces a pending 0x1. The 0x3 mask still covers
                // it, and it also makes the image pass run.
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
        if (BR.participant == variableId) {
            // Null passes the cast; an object of another type throws ClassCastException.
            setParticipant((com.pelvivio.link.category.repo.model.Participant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable com.pelvivio.link.category.repo.model.Participant Participant) {
        // Stored before the flag is set, so the scheduled pass reads the new participant.
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participant);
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
        // Read once, so the name and the transactions in one pass come from the same Participant.
        com.pelvivio.link.category.repo.model.Participant participant = mParticipant;
        // These defaults apply when participant is null: the name is null and a null list is
        // handed to bindTransactions.
        java.lang.String participantName = null;
        java.util.List<com.pelvivio.link.category.repo.model.Transaction> participantGetTransactions = null;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorPrimary = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (participant != null) {
                    // read participant.name()
                    participantName = participant.name();
                    // read participant.transactions
                    participantGetTransactions = participant.getTransactions();
                }
        }
        // Only a full invalidate re-reads the theme. For example, after setParticipant alone the
        // flags are 0x1: 0x1 & 0x3 is nonzero, so the name and transactions are refreshed, but 0x1
        // & 0x2 is zero, so this block and the image update are skipped.
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                // If the theme has no color object, colorPrimary stays 0 and that value is passed
                // to the image adapter.
                if(colorTheme != null) {
                    // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary()
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customImageEnabled(this.mboundView1, true, colorPrimary);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, participantName);
            // The container and the possibly null list are handed to the bindTransactions adapter,
            // which decides how the rows are shown.
            com.quarolor.facility.view.ReserveDoneActivityKt.bindTransactions(this.transactions, participantGetTransactions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participant
        flag 1 (0x2L): null
    flag mapping end*/
}
