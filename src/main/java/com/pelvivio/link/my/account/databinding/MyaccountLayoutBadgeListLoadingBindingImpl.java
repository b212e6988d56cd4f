/*
 * Keeps the badge list's loading skeleton shown or not according to the view model's
 * contentLoading LiveData. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the object's lock, reads
 * getContentLoading(), registers that LiveData as local field 0 and hands its unboxed value to
 * bindVisibility. Later emissions come back through onFieldChange, which sets bit 0x1 so the next
 * pass repeats the same read.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;

/**
 * Binds the skeleton's visibility to viewModel.contentLoading, a LiveData watched through local
 * field 0.
 */
public class MyaccountLayoutBadgeListLoadingBindingImpl extends MyaccountLayoutBadgeListLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyaccountLayoutBadgeListLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills an array with one slot, the LinearLayout at index 0. There are no
        // included layouts and no id-only views, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyaccountLayoutBadgeListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, which is the contentLoading
        // LiveData.
        super(bindingComponent, root[0], 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag that marked this view for mapBindings is no longer needed once the view is held
        // in loadingView.
        this.loadingView.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setViewModel is never called; with a null view model the
        // skeleton receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Plain assignment is enough because 0x4 already
                // falls inside the 0x7 mask that executeBindings tests.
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
        // Only the viewModel id is accepted; any other id returns false, so a caller can tell the
        // variable belongs to another layout. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.BadgeListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.BadgeListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the change. requestRebind schedules executeBindings instead of
            // running it now, so several setter calls fold into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // A LiveData update arrives with BR._all. Returning true makes the base class request a
        // rebind, and bit 0x1 lies inside the 0x7 mask.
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
        // Flags are copied and cleared in one locked step. A setter running during the bind then
        // adds its bit to the fresh word and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.my.account.view.BadgeListVM viewModel = mViewModel;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = false;

        // Mask 0x7 joins all three bits, so any change rereads the whole viewModel.contentLoading
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                // Runs even with null, so a previously watched LiveData is unregistered when the
                // view model changes or no longer supplies one.
                updateLiveDataRegistration(0, viewModelContentLoading);


                // A missing LiveData, or one with no value yet, leaves the Boolean null, and
                // safeUnbox turns that into false. For example, with the view model set but its
                // value still null, false reaches bindVisibility.
                if (viewModelContentLoading != null) {
                    // read viewModel.contentLoading.getValue()
                    viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue);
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
