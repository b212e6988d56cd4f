/*
 * Builds the concrete binding for the empty favourites layout. mapBindings walks the root into a
 * two-slot array, the private constructor casts the slots into the base class fields, and
 * invalidateAll then marks the binding dirty. There are no variables and no observed fields, so a
 * rebind does nothing but reset the dirty flag.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

/**
 * Binds the empty favourites view: the root container at slot 0 and the "view all facilities"
 * button, reached by id, at slot 1. Nothing is bound to data.
 */
public class FacilityFavorFacilityEmptyBindingImpl extends FacilityFavorFacilityEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills; slot 0 always holds the root, so
        // the button takes 1.
        sViewsWithIds.put(R.id.view_all_facilities, 1);
    }

    public FacilityFavorFacilityEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FacilityFavorFacilityEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // mapBindings has already found the root, so its layout tag is cleared before setRootTag
        // stores this binding on it.
        this.favorFacilityEmptyView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x1; the rebind requested here later runs
        // executeBindings, which brings it back to 0.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no view here takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
