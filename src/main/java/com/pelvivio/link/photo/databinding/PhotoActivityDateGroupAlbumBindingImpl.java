/*
 * Concrete binding for the date-grouped album layout. Setters and observed LiveData set bits in
 * mDirtyFlags, and requestRebind schedules a pass. executeBindings copies and clears those bits
 * under the lock, then pushes only the values whose bits are set into the list, the swipe-refresh
 * view and the toolbar and error-view bindings. The view model supplies a title, a refresh
 * callback and two LiveData<Boolean> values, swipeLoading and contentShow, registered as observed
 * fields 0 and 3 so that their changes come back through onFieldChange. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.pelvivio.link.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView;
import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;
import com.pelvivio.link.photo.vm.DateGroupAlbumVM;

public class PhotoActivityDateGroupAlbumBindingImpl extends PhotoActivityDateGroupAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 (the root ConstraintLayout) includes photo_layout_toolbar as
        // slot 4, and slot 2 (the inner ConstraintLayout) includes photo_layout_error_view as slot
        // 5; slots 1 and 3 hold the swipe-refresh layout and the list, as the constructor casts
        // show.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"photo_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.photo_layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"photo_layout_error_view"},
            new int[] {5},
            new int[] {R.layout.photo_layout_error_view});
        // Null means no extra views are collected by id alone; every bound view comes from the
        // slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listener wrapping the view model's refresh callback, reused across rebinds
    @Nullable
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public PhotoActivityDateGroupAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 entries whose indices match the slot numbers set in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoActivityDateGroupAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields match onFieldChange cases 0 to 3, and the array indices must match the
        // slots above or these casts fail.
        super(bindingComponent, root, 4
            , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[3]
            , (com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBinding) bindings[4]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.photoLayoutErrorView);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x100, which every
        // mask in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any earlier bits; this is harmless because 0x100 alone
                // already passes every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so the next pass redraws them fully.
        toolbarLayout.invalidateAll();
        photoLayoutErrorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has any dirty bit; the lock
     * guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (photoLayoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Matches the id against the four variables of this layout; any other id changes nothing and
     * returns false. For example, BR.title returns false here because the title comes from the
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.loadMoreParentView == variableId) {
            setLoadMoreParentView((ILoadMoreParentView) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DateGroupAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
    }
    /**
     * Sets bit 0x20 so that only the list's parent view is reapplied; notifyPropertyChanged tells
     * observers of this binding, then requestRebind schedules executeBindings.
     */
    @Override
    public void setLoadMoreParentView(@Nullable ILoadMoreParentView LoadMoreParentView) {
        this.mLoadMoreParentView = LoadMoreParentView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadMoreParentView);
        super.requestRebind();
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x80 falls inside the 0x181, 0x180 and 0x188 masks, so one call re-reads swipeLoading,
     * title, the refresh listener and contentShow, and re-registers both LiveData observers.
     */
    @Override
    public void setViewModel(@Nullable DateGroupAlbumVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so their LiveData observation follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        photoLayoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Cases 0 and 3 are the LiveData registered in executeBindings, and cases 1 and 2 receive the
     * toolbar and error-view bindings; returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangePhotoLayoutErrorView((com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification (_all, 0) sets the bit, and LiveData changes arrive with
     * that id; any other field id returns false and triggers no rebind. The three handlers below
     * follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
                    return false;
                }
    private boolean onChangeToolbarLayout(com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
                    return false;
                }
    private boolean onChangePhotoLayoutErrorView(com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding PhotoLayoutErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
                    return false;
                }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
                    return false;
                }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        java.lang.String viewModelTitle = null;
        com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView = mLoadMoreParentView;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        com.pelvivio.link.photo.vm.DateGroupAlbumVM viewModelVar = mViewModel;
        boolean ViewModelSwipeLoadingGetValue = false;
        boolean viewModelContentShowGetValue = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0x189 is the union of the three view-model branches below. For example, a swipeLoading
        // change gives 0x1, so only the 0x181 branch runs, and title and contentShow are left as
        // they are.
        if ((dirtyFlags & 0x189L) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModelVar != null) {
                            // read ViewModel.swipeLoading
                            viewModelSwipeLoading = viewModelVar.getSwipeLoading();
                        }
                        // This runs even with a null view model, so a LiveData observed earlier as
                        // field 0 is replaced by null and is no longer observed.
                        updateLiveDataRegistration(0, viewModelSwipeLoading);


                        if (viewModelSwipeLoading != null) {
                            // read ViewModel.swipeLoading.getValue()
                            ViewModelSwipeLoadingGetValue = ViewDataBinding.safeUnbox(viewModelSwipeLoading.getValue());
                        }
                }
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModelVar != null) {
                            // read ViewModel.title
                            viewModelTitle = viewModelVar.getTitle();
                            // read ViewModel::doOnRefresh
                            viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModelVar));
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModelVar != null) {
                            // read ViewModel.contentShow
                            viewModelContentShow = viewModelVar.getContentShow();
                        }
                        // Slot 3 follows the same registration rule for contentShow; a null or
                        // valueless LiveData leaves the visibility value false.
                        updateLiveDataRegistration(3, viewModelContentShow);


                        if (viewModelContentShow != null) {
                            // read ViewModel.contentShow.getValue()
                            viewModelContentShowGetValue = ViewDataBinding.safeUnbox(viewModelContentShow.getValue());
                        }
                }
        }
        // Each view update repeats its read branch's mask, so a value is pushed only when one of
        // its inputs changed; with a null view model the defaults null and false are pushed.
        if ((dirtyFlags & 0x188L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, viewModelContentShowGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.list.setParentView(loadMoreParentView);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null view model, the error view gets null, the refresh listener is cleared
            // and the toolbar title becomes null.
            this.photoLayoutErrorView.setViewModel(viewModelVar);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.toolbarLayout.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.swipeRefreshLayout.setRefreshing(ViewModelSwipeLoadingGetValue);
        }
        // 0x140 is the invalidate-all bit plus onBackClicked, so the back listener is reapplied
        // only on a full pass or after its own setter runs.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbarLayout.setOnBackClicked(onBackClicked);
        }
        // The included bindings run after their variables were set above, so they apply the title,
        // the back listener and the view model in this same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(photoLayoutErrorView);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * This is the view model that onRefresh calls; setValue assigns it before the listener is
         * installed.
         */
        private com.pelvivio.link.photo.vm.DateGroupAlbumVM value;
        /**
         * Forwards each refresh gesture to the current view model's doOnRefresh.
         */
        @Override
        public void onRefresh() {
            this.value.doOnRefresh();
        }
        /**
         * Returns null for a null view model, so the caller gets no listener to install.
         */
        public OnRefreshListenerImpl setValue(com.pelvivio.link.photo.vm.DateGroupAlbumVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeLoading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): photoLayoutErrorView
        flag 3 (0x8L): viewModel.contentShow
        flag 5 (0x20L): loadMoreParentView
        flag 6 (0x40L): onBackClicked
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
