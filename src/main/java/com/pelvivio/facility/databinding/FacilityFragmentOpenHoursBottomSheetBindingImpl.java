/*
 * Concrete binding for the open-hours bottom sheet. The constructor maps the layout's four views
 * into a slot array, passes three of them to the superclass and keeps the title TextView itself,
 * then marks everything dirty. mDirtyFlags, guarded by synchronized(this), holds a single
 * meaningful bit (0x1), which only invalidateAll sets. executeBindings takes a snapshot of the
 * flags, clears them, and on that bit writes the facility_hours_of_availability string into the
 * title through bindText.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public class FacilityFragmentOpenHoursBottomSheetBindingImpl extends FacilityFragmentOpenHoursBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the slot each one takes: the
        // cancel icon goes to slot 2 and the list to slot 3. Slots 0 and 1 are the root and the
        // title, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button_bottom_sheet, 2);
        sViewsWithIds.put(R.id.open_hour_list, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FacilityFragmentOpenHoursBottomSheetBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the total number of slots that mapBindings fills; it must cover the highest index
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityFragmentOpenHoursBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields. Slot 0 is the root LinearLayout, which
        // becomes openHoursBottomSheet.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags the layout used to locate these views, so the tags stay free for
        // other uses after mapping.
        this.mboundView1.setTag(null);
        this.openHoursBottomSheet.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which the title is filled.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Neither argument is read, and the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: an invalidateAll that arrives after this point
            // sets the bit again and triggers a new pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text comes from the view's own Resources, so it follows the current locale each
            // time a pass runs.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, this.mboundView1.getResources().getString(R.string.facility_hours_of_availability));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
