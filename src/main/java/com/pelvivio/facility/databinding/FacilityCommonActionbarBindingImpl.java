/*
 * Concrete binding for the common action bar. It maps eight views into slots, of which only the
 * root and the name label are tagged, and on a full pass sets the name label from a string
 * resource. It has no variables and observes no fields. After a pass its single dirty bit
 * therefore stays clear until invalidateAll sets it again.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.R;

public class FacilityCommonActionbarBindingImpl extends FacilityCommonActionbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings gets null.
        sIncludes = null;
        // Views found by id take slots 2 to 7; slots 0 and 1 are the tagged root and name label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_mask, 2);
        sViewsWithIds.put(R.id.common_avatar, 3);
        sViewsWithIds.put(R.id.common_date, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
        sViewsWithIds.put(R.id.common_calendar, 6);
        sViewsWithIds.put(R.id.common_calendar_arrow, 7);
    }

    public FacilityCommonActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FacilityCommonActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 0 is the root RelativeLayout and slot 1 is the name
        // TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pelvivio.link.common.feature.view.LoginUserAvatar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only these two views carried tags, so only their tags are cleared.
        this.commonActionBar.setTag(null);
        this.commonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it gates the single text update.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and value, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no case to handle, so no field change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a concurrent invalidation is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll or by the all-ones start value, so the label is
        // rebound only on a full pass.
        if ((dirtyFlags & 0x1L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.commonName, this.commonName.getResources().getString(R.string.facility_facilities));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
