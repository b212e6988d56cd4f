/*
 * Builds the favourite-facilities binding and keeps its three included bindings in step with it.
 * The constructor maps ten slots, registers the includes as contained bindings and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to the action bar, empty and loading bindings. The layout has no variables, so a rebind
 * only clears this binding's flags and runs the pending bindings of the includes.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

/**
 * Binds the favourite facilities screen: slot 0 the root, slot 1 the frame holding the list, slots
 * 2-4 the included action bar, empty view and loading view, slots 5-9 views reached by id.
 */
public class FacilityActivityFavorFacilityBindingImpl extends FacilityActivityFavorFacilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings. Each include entry is keyed by the
        // slot of the view that contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The action bar is included directly in the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"facility_favor_facility_action_bar"},
            new int[] {2},
            new int[] {R.layout.facility_favor_facility_action_bar});
        // The empty and loading views are included in the frame at slot 1. They land in slots 3
        // and 4, in the same order as their layout names.
        sIncludes.setIncludes(1,
            new String[] {"facility_favor_facility_empty", "facility_schedule_list_loading_view"},
            new int[] {3, 4},
            new int[] {R.layout.facility_favor_facility_empty, R.layout.facility_schedule_list_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 5 to 9.
        sViewsWithIds.put(R.id.schedule_list_filter, 5);
        sViewsWithIds.put(R.id.filter_center, 6);
        sViewsWithIds.put(R.id.fav_filter_down, 7);
        sViewsWithIds.put(R.id.favor_facility_refresh, 8);
        sViewsWithIds.put(R.id.favor_facility_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FacilityActivityFavorFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes views in its own parameter order, not slot order. For example,
     * slots 7, 9, 8 and 6 follow the action bar and empty view, and the loading view from slot 4
     * comes after them.
     */
    private FacilityActivityFavorFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0-2 are the three included bindings.
        super(bindingComponent, root, 3
            , (com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBinding) bindings[2]
            , (com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBinding) bindings[3]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Marks each include as contained by this binding, so a rebind it requests is run through
        // this one.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the frame have no ids. Clearing the tags that mapBindings used leaves them
        // as plain views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) stands for the whole layout. The includes are invalidated
                // separately, each in its own flags.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any include has work. The includes are checked in a fixed
        // order, and the first true returns.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts observe LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the includes, in constructor order. Any other id changes nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded(0x1L, fieldId);
            case 1 :
                return onChangeIncluded(0x2L, fieldId);
            case 2 :
                return onChangeIncluded(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(long flag, int fieldId) {
        // Only a whole-binding change (BR._all) reported by an include sets its flag; for example,
        // emptyLayout reporting _all sets 0x2. Any other field id is left to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing here depends on them.
            // executeBindingsOn then runs each include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
