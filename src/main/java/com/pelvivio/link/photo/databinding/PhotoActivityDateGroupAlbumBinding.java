/*
 * Declares the typed binding for the photo_activity_date_group_album layout. It exposes as final
 * fields the views that data binding resolves: a load-more list, a swipe-refresh container, and
 * included bindings for the toolbar and the error view. It also holds four bindable variables,
 * whose setters are left abstract for the concrete subclass. The static inflate overloads inflate
 * that layout and return its binding, and bind attaches to a view that was already inflated from
 * it.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView;
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView;
import com.pelvivio.link.photo.R;
import com.pelvivio.link.photo.vm.DateGroupAlbumVM;

public abstract class PhotoActivityDateGroupAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final PhotoLayoutErrorViewBinding photoLayoutErrorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PhotoLayoutToolbarBinding toolbarLayout;

  /**
   * These four fields are written only by the subclass setters and read by the getters below; each
   * stays null until it is set.
   */
  @Bindable
  protected ILoadMoreParentView mLoadMoreParentView;

  @Bindable
  protected OnClickListener mOnBackClicked;

  @Bindable
  protected OnClickListener mOnRetryClicked;

  @Bindable
  protected DateGroupAlbumVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are already looked up by the subclass before this runs.
   */
  protected PhotoActivityDateGroupAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadMoreRecyclerView list,
      PhotoLayoutErrorViewBinding photoLayoutErrorView, SwipeRefreshLayout swipeRefreshLayout,
      PhotoLayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.photoLayoutErrorView = photoLayoutErrorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @androidx.annotation.Nullable
  public ILoadMoreParentView getLoadMoreParentView() {
    return mLoadMoreParentView;
  }

  @androidx.annotation.Nullable
  public OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  @androidx.annotation.Nullable
  public OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  @androidx.annotation.Nullable
  public DateGroupAlbumVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in the subclass, which decides whether setting a value also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setLoadMoreParentView(@androidx.annotation.Nullable ILoadMoreParentView loadMoreParentView);

  public abstract void setOnBackClicked(@androidx.annotation.Nullable OnClickListener onBackClicked);

  public abstract void setOnRetryClicked(@androidx.annotation.Nullable OnClickListener onRetryClicked);

  public abstract void setViewModel(@androidx.annotation.Nullable DateGroupAlbumVM viewModel);

  /**
   * Delegates with the process-wide default component from DataBindingUtil; with attachToRoot true
   * the inflated view is added to root.
   */
  @NonNull
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The generic type argument fixes the returned type, so the layout id must map to this binding
    // class.
    return ViewDataBinding.<PhotoActivityDateGroupAlbumBinding>inflateInternal(inflater, R.layout.photo_activity_date_group_album, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view has no parent and
   * no parent layout params.
   */
  @NonNull
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PhotoActivityDateGroupAlbumBinding>inflateInternal(inflater, R.layout.photo_activity_date_group_album, null, false, component);
  }

  /**
   * The view must come from photo_activity_date_group_album, because the result is cast to this
   * binding type.
   */
  public static PhotoActivityDateGroupAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityDateGroupAlbumBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (PhotoActivityDateGroupAlbumBinding)bind(component, view, R.layout.photo_activity_date_group_album);
  }
}
