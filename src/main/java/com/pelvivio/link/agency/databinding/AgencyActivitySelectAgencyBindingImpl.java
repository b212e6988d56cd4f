/*
 * Concrete binding for the select-agency screen. A static table maps view ids and the included
 * error layout to slots of a ten-entry bindings array, and the constructor casts those slots into
 * the parent's fields. A dirty-flag long decides what executeBindings redraws: bit 0x1 records a
 * change reported by the error child binding, and bit 0x2 requests the one text this screen sets,
 * the select-your-organization string on its TextView. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the error child binding, so the child
 * rebinds and follows the lifecycle together with this screen.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;
import com.pelvivio.link.agency.R;

public class AgencyActivitySelectAgencyBindingImpl extends AgencyActivitySelectAgencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots, indexes 0 to 9. The include sits inside the view in slot 1, and
        // its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"agency_select_agency_error_view"},
            new int[] {4},
            new int[] {R.layout.agency_select_agency_error_view});
        // Only slots 3 and 5 to 9 are found by view id. Slots 0, 1 and 2 are filled another way,
        // and their tags are cleared in the constructor once they have been captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.img_bkg, 5);
        sViewsWithIds.put(R.id.masking, 6);
        sViewsWithIds.put(R.id.org_list, 7);
        sViewsWithIds.put(R.id.progress_container, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AgencyActivitySelectAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the 10-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgencyActivitySelectAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: it gives one observed slot, id 0, for the error binding,
        // which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (bindings[3] != null) ? com.pelvivio.link.agency.databinding.AgencySelectAgencyLoadingViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate slots 0, 1 and 2 are cleared after the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding as the error binding's container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.errorView);
        setRootTag(root);
        // Marks the text as dirty so that the first executeBindings pass sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any pending 0x1 bit is dropped; the
                // child's own invalidateAll on the next line covers its views.
                mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, then the child's; if
            // either has work pending, a rebind is still due.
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
        // Only a BR._all notification sets bit 0x1; any other field id returns false and marks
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so changes that arrive while the
            // work below runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 sets the text. With flags 0x3, the text is set and the child still runs;
        // with 0x1 alone, the text step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.agency_select_your_organization));
        }
        // Runs the error binding's pending work in the same pass, whatever bits were set.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): null
    flag mapping end*/
}
