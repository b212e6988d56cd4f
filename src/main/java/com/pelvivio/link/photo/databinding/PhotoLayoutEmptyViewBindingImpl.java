/*
 * Binds the empty-state text view to a ContentPageViewModel. The text is set once from a string
 * resource, and visibility follows viewModel.contentEmpty. The LiveData is registered as local
 * field 0, so its updates come back through onFieldChange and set bit 0x1. setViewModel sets bit
 * 0x2, and invalidateAll sets 0x4. Any set bit makes executeBindings re-read the LiveData and
 * reapply visibility.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoLayoutEmptyViewBindingImpl extends PhotoLayoutEmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of roots because the layout can have more than one top-level view;
     * mapBindings collects 1 bound view across them.
     */
    public PhotoLayoutEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private PhotoLayoutEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the main root, and 1 reserves the observable slot for contentEmpty.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.TextView) bindings[0]
            );
        this.emptyTextView.setTag(null);
        // Tags every root, not only the first, with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both branches of executeBindings, since it is inside mask 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.common.common.viewmodel.ContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivio.link.common.common.viewmodel.ContentPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces a re-read of contentEmpty from the new model and moves the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        // BR._all is reported when the observed LiveData emits. Any other id returns false, so no
        // rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelContentEmpty = null;
        com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel = mViewModel;
        boolean viewModelContentEmptyGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty1 = null;

        // 0x7 covers all three bits, so the LiveData is read and re-registered on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentEmpty
                    viewModelContentEmpty1 = viewModel.getContentEmpty();
                }
                // With no view model this registers null, which drops any observer left on an
                // earlier model's LiveData.
                updateLiveDataRegistration(0, viewModelContentEmpty1);

                // A LiveData that has never been set yields null here, which safeUnbox then turns
                // into false.
                if (viewModelContentEmpty1 != null) {
                    // read viewModel.contentEmpty.getValue()
                    viewModelContentEmpty = viewModelContentEmpty1.getValue();
                }

                // read safeUnbox(viewModel.contentEmpty.getValue())
                viewModelContentEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Constant text is applied only on a full refresh.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.emptyTextView, emptyTextView.getResources().getString(R.string.photo_no_photos_published));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A contentEmpty value of true passes true to bindVisibility. A null model, a null
            // LiveData or a null value all pass false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyTextView, viewModelContentEmptyGet);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
