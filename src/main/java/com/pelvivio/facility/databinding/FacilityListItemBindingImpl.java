/*
 * Concrete binding for the facility list item layout. It maps the four views but has no variables
 * or observed fields. The constructor finds the views, clears the card's tag and schedules a pass,
 * and each pass only clears the dirty flag.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.facility.R;
import com.google.android.material.card.MaterialCardView;

public class FacilityListItemBindingImpl extends FacilityListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1–3 are found by id; index 0, the root card, is found through its tag.
        sViewsWithIds.put(R.id.facility_tab_facility_name, 1);
        sViewsWithIds.put(R.id.open_list, 2);
        sViewsWithIds.put(R.id.capacity_progress_bar, 3);
    }
    private long dirtyFlags = -1L;

    public FacilityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card and the three children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.facilityCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending pass, and executeBindings only clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flags under the lock is the whole pass;
        // hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
