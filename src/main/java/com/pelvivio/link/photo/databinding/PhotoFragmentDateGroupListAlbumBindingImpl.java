/*
 * Binds the album list layout to a DateGroupListAlbumVM and a load-more parent view. It observes
 * three LiveData values of the view model (swipe loading, content shown, content error), which
 * control the refresh spinner, list visibility and whether pull-to-refresh is enabled. It also
 * passes the view model, the lifecycle owner and invalidation on to four included layouts. Each
 * input owns one bit of mDirtyFlags, and executeBindings reruns only the steps whose mask meets a
 * set bit. Bit 0x200 is the full-refresh bit, and it appears in every mask.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoFragmentDateGroupListAlbumBindingImpl extends PhotoFragmentDateGroupListAlbumBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has 8 slots: the root (0) holds the toolbar include in slot 4, and the view in
    // slot 2 holds the empty, loading and error includes in slots 5, 6 and 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"photo_layout_tab_toolbar"},
        new int[] {4},
        new int[] {R.layout.photo_layout_tab_toolbar});
    sIncludes.setIncludes(2, 
        new String[] {"photo_layout_empty_view", "photo_layout_loading_view", "photo_layout_error_view"},
        new int[] {5, 6, 7},
        new int[] {R.layout.photo_layout_empty_view, R.layout.photo_layout_loading_view, R.layout.photo_layout_error_view});
    // No view is found by id alone; every bound view carries a binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBinding mboundView21;
  // listeners
  @Nullable
  private OnRefreshListenerImpl mViewModelDoOnRefreshListener;

  public PhotoFragmentDateGroupListAlbumBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 8 entries indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PhotoFragmentDateGroupListAlbumBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed local fields match onFieldChange cases 0 to 5: three LiveData values and three
    // included bindings.
    super(bindingComponent, root, 6
        , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[3]
        , (com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBinding) bindings[6]
        , (com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBinding) bindings[4]
        );
    this.list.setTag(null);
    // setContainedBinding links each included binding to this one, so its changes reach
    // onFieldChange and its work is counted here.
    setContainedBinding(this.loadingView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    // The empty-view include gets no public field and is held privately, but is treated like the
    // other includes.
    this.mboundView21 = (com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBinding) bindings[5];
    setContainedBinding(this.mboundView21);
    setContainedBinding(this.photoLayoutErorView);
    this.swipeRefreshLayout.setTag(null);
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 together with any other bit satisfies all five masks in executeBindings, so the
        // first pass runs every step even with no view model set.
        mDirtyFlags = 0x200L;
    }
    toolbarLayout.invalidateAll();
    mboundView21.invalidateAll();
    loadingView.invalidateAll();
    photoLayoutErorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding has pending work if its own flags are set or if any of the four includes has
    // pending work.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    if (photoLayoutErorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so a caller setting variables generically can tell this layout
    // does not declare that variable.
    boolean variableSet = true;
    if (BR.onRetryClicked == variableId) {
      setOnRetryClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.loadMoreParentView == variableId) {
      setLoadMoreParentView((com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.photo.vm.DateGroupListAlbumVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnRetryClicked(@Nullable android.view.View.OnClickListener onRetryClicked) {
    this.mOnRetryClicked = onRetryClicked;
  }

  @Override
  public void setLoadMoreParentView(@Nullable com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView) {
    this.mLoadMoreParentView = loadMoreParentView;
    synchronized(this) {
        // 0x80 only reaches the setParentView step, whose mask is 0x280.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.loadMoreParentView);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.pelvivio.link.photo.vm.DateGroupListAlbumVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x100 lies in every mask that reads the view model, so setting a new view model rereads
        // all three LiveData values and rebinds the includes and the refresh listener.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The property notice goes to observers of this binding, and requestRebind schedules
    // executeBindings instead of running it at once.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets LiveData bound inside the included layouts be observed with the
    // same lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    photoLayoutErorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0, 3 and 5 are the LiveData slots registered in executeBindings; cases 1, 2 and 4 are
    // the included bindings.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeToolbarLayout((com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBinding) object, fieldId);
        case 2 :
            return onChangeLoadingView((com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBinding) object, fieldId);
        case 3 :
            return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangePhotoLayoutErorView((com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) object, fieldId);
        case 5 :
            return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
    // Any change to swipeLoading sets 0x1, which only matches the 0x301 mask, so only
    // setRefreshing reruns.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBinding ViewDataBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // Bits 0x2, 0x4 and 0x10 match no mask; they only cause a pass, in which
              // executeBindingsOn refreshes the includes.
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBinding ViewDataBinding, int fieldId) {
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
              // 0x8 reruns only the list visibility step.
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangePhotoLayoutErorView(com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding ViewDataBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // 0x20 reruns only the swipeRefreshLayout.setEnabled step.
              mDirtyFlags |= 0x20L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Bits are taken and cleared under the lock, so changes arriving during this pass are kept
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
    boolean viewModelSwipeLoadingGetValue = false;
    com.pelvivio.link.photo.vm.DateGroupListAlbumVM viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
    OnRefreshListenerImpl viewModelDoOnRefresh = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
    com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView = mLoadMoreParentView;
    boolean viewModelContentShowGetValue = false;
    boolean notViewModelContentError = false;

    // 0x329 joins the bits of the three LiveData values, the view model and the full refresh; for
    // example, after only setLoadMoreParentView the flags are 0x80, 0x80 & 0x329 is 0, and no
    // LiveData is read.
    if ((dirtyFlags & 0x329L) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                viewModelSwipeLoading = viewModel.getSwipeLoading();
            }
            // Registers an observer on slot 0 for the current LiveData, or drops it when the value
            // is null, so swapping view models moves the observer.
            updateLiveDataRegistration(0, viewModelSwipeLoading);
            // safeUnbox turns a null value, whether there is no view model or the LiveData is
            // unset, into false, which turns the spinner off.
            viewModelSwipeLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (viewModel != null) {
                viewModelContentShow = viewModel.getContentShow();
            }
            updateLiveDataRegistration(3, viewModelContentShow);
            // Same pattern on slot 3; a missing value hides the list.
            viewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (viewModel != null) {
                viewModelContentError = viewModel.getContentError();
            }
            updateLiveDataRegistration(5, viewModelContentError);
            // refreshing is only possible while no error is shown
            notViewModelContentError = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                // The reused listener is pointed at the current view model; with no view model the
                // local stays null.
                viewModelDoOnRefresh = (((mViewModelDoOnRefreshListener == null) ? (mViewModelDoOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelDoOnRefreshListener).setValue(viewModel));
            }
        }
    }
    if ((dirtyFlags & 0x308L) != 0) {

        // Passes the flag to the bindVisibility adapter.
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, viewModelContentShowGetValue);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // The list gets the parent view on a change of 0x80 or on a full refresh.
        this.list.setParentView(loadMoreParentView);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        // All three includes receive the same view model at the same moment, and the empty-view
        // include is handled here even though it has no public field.
        this.loadingView.setViewModel(viewModel);
        this.mboundView21.setViewModel(viewModel);
        this.photoLayoutErorView.setViewModel(viewModel);
        // A null view model leaves viewModelDoOnRefresh null, so the refresh listener is removed.
        this.swipeRefreshLayout.setOnRefreshListener(viewModelDoOnRefresh);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        this.swipeRefreshLayout.setEnabled(notViewModelContentError);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // Runs last among this layout's own steps, after setEnabled, within the same pass.
        this.swipeRefreshLayout.setRefreshing(viewModelSwipeLoadingGetValue);
    }
    // Runs each include's pending bindings after this layout's own views.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(mboundView21);
    executeBindingsOn(loadingView);
    executeBindingsOn(photoLayoutErorView);
  }
  // callback impls
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
      private com.pelvivio.link.photo.vm.DateGroupListAlbumVM value;

      @Override
      public void onRefresh() {
            value.doOnRefresh();
      }

      public OnRefreshListenerImpl setValue(com.pelvivio.link.photo.vm.DateGroupListAlbumVM value) {
          this.value = value;
          // Returning null for a null value gives the caller a null listener instead of one with
          // nothing to call.
          return  value == null ? null : this;
      }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.swipeLoading
      flag 1 (0x2L): toolbarLayout
      flag 2 (0x4L): loadingView
      flag 3 (0x8L): viewModel.contentShow
      flag 4 (0x10L): photoLayoutErorView
      flag 5 (0x20L): viewModel.contentError
      flag 7 (0x80L): loadMoreParentView
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
