/*
 * Maps the five views of a favourite facility row into a slot array and passes four of them to the
 * base class. The root FrameLayout has no public field, so it is kept privately. Nothing is bound
 * to data, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

/**
 * Maps the views of facility_favor_facility_list_item; nothing in it is bound to data.
 */
public class FacilityFavorFacilityListItemBindingImpl extends FacilityFavorFacilityListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes follow the layout: the card is 1, and the name, status and handle views are
        // 2 to 4. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.favor_facility_card, 1);
        sViewsWithIds.put(R.id.facility_name, 2);
        sViewsWithIds.put(R.id.facility_status, 3);
        sViewsWithIds.put(R.id.ic_hamburger, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FacilityFavorFacilityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FacilityFavorFacilityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so bindings[2] (the name) comes first and
        // bindings[1] (the card) comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has already been read by mapBindings, so it is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
