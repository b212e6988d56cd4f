/*
 * Keeps a progress bar's visibility in step with the contentLoading LiveData of a
 * ContentPageViewModel. Setting the view model, or a change reported by that LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, registers an observer on the current LiveData, unboxes its value and hands it to
 * bindVisibility. The constructor sets the full-refresh flag, so the bar gets a visibility even
 * before any view model is set.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;

public class PhotoLayoutLoadingViewBindingImpl extends PhotoLayoutLoadingViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PhotoLayoutLoadingViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings collects one bound view into slot 0, which the private constructor casts to
        // the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PhotoLayoutLoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings and
        // onFieldChange both use for the contentLoading LiveData.
        super(bindingComponent, root[0], 1
            , (android.widget.ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first bind; with no view model yet, contentLoading resolves to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with flag 2 alone, which is enough because
                // executeBindings tests the mask 0x7 and so re-reads the whole chain.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
     * fails the cast with ClassCastException.
     */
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
            // Flag 1 records that a different view model, or null, must be read on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the contentLoading LiveData registered in
                // executeBindings, so the cast holds.
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Only BR._all counts as a change here; returning true reports it so that a rebind
        // follows.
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
            // Zeroing the flags inside the same lock means that a change arriving during this bind
            // sets new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        boolean viewModelContentLoadingBoolean = false;

        // The mask 0x7 covers all three flags, so a LiveData update (0x1), a new view model (0x2)
        // and a full refresh (0x4) all re-read the same chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                // This is called even with null, so slot 0 follows the current view model's
                // LiveData and drops the observer on a previous one.
                updateLiveDataRegistration(0, viewModelContentLoading);


                // A null LiveData or a null value both reach safeUnbox as null and become false.
                if (viewModelContentLoading != null) {
                    // read viewModel.contentLoading.getValue()
                    viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLoading.getValue())
                viewModelContentLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, viewModelContentLoadingBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
