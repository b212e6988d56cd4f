/*
 * Concrete binding for the select-region screen. A static table maps the layout's views and the
 * included error layout into an 11-slot array, and the constructor casts those slots into the
 * parent's fields. Unlike the select-agency binding, executeBindings sets no text of its own: it
 * clears the dirty flags and runs the error child binding. Bit 0x1 records a change reported by
 * the child, and bit 0x2 is set by invalidateAll. The child is also forwarded invalidateAll,
 * hasPendingBindings and setLifecycleOwner.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;
import com.pelvivio.link.agency.R;

public class AgencyActivitySelectRegionBindingImpl extends AgencyActivitySelectRegionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots, indexes 0 to 10. The include inside slot 1 places its binding in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"agency_select_agency_error_view"},
            new int[] {3},
            new int[] {R.layout.agency_select_agency_error_view});
        // Slots 2 and 4 to 10 are found by view id. Slots 0 and 1 are filled another way, and
        // their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.img_bkg, 4);
        sViewsWithIds.put(R.id.masking, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.org_list, 7);
        sViewsWithIds.put(R.id.progress_container, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AgencyActivitySelectRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AgencyActivitySelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, for the error binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
            , (com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? com.pelvivio.link.agency.databinding.AgencySelectAgencyLoadingViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the error binding's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.errorView);
        setRootTag(root);
        // Schedules the first pass, which clears the flags and runs the child binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit; the child's own invalidateAll on the
                // next line covers its views.
                mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock first, then the child's; either one
            // being pending means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding ErrorView, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true; other field ids change
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit selects any local work, so the flags are only cleared, under the same lock
            // that onChangeErrorView writes under; the child still runs on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): null
    flag mapping end*/
}
