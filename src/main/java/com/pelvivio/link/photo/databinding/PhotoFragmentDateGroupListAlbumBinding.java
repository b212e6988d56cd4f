/*
 * Provides typed access to the date-grouped album list layout: the load-more list, the
 * swipe-refresh container, and the bindings of the included toolbar, loading and error layouts. It
 * also holds three bindable variables, a retry click listener, a load-more parent view and a
 * DateGroupListAlbumVM. Their setters are abstract so that a subclass can mark what changed and
 * schedule a rebind, and the getters only return the stored field. The static inflate and bind
 * overloads all pass this layout's id and a binding component, by default the one from
 * DataBindingUtil, on to ViewDataBinding.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView;
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView;
import com.pelvivio.link.photo.R;
import com.pelvivio.link.photo.vm.DateGroupListAlbumVM;

public abstract class PhotoFragmentDateGroupListAlbumBinding extends ViewDataBinding {

  /**
   * The field names follow the layout's view ids, so a renamed id in the layout renames the field.
   */
  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final PhotoLayoutLoadingViewBinding loadingView;

  @NonNull
  public final PhotoLayoutErrorViewBinding photoLayoutErorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PhotoLayoutTabToolbarBinding toolbarLayout;

  @Bindable
  protected OnClickListener mOnRetryClicked;

  @Bindable
  protected ILoadMoreParentView mLoadMoreParentView;

  @Bindable
  protected DateGroupListAlbumVM mViewModel;

  /**
   * Views and included bindings come from the subclass's slot array and are assigned once.
   */
  protected PhotoFragmentDateGroupListAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadMoreRecyclerView list, PhotoLayoutLoadingViewBinding loadingView,
      PhotoLayoutErrorViewBinding photoLayoutErorView, SwipeRefreshLayout swipeRefreshLayout,
      PhotoLayoutTabToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingView = loadingView;
    this.photoLayoutErorView = photoLayoutErorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * A subclass decides whether a new listener triggers a rebind; getOnRetryClicked returns
   * whatever was last stored.
   */
  public abstract void setOnRetryClicked(@Nullable OnClickListener onRetryClicked);

  @Nullable
  public OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  /**
   * The value is handed to the list so it can reach its parent for load-more behaviour.
   */
  public abstract void setLoadMoreParentView(@Nullable ILoadMoreParentView loadMoreParentView);

  @Nullable
  public ILoadMoreParentView getLoadMoreParentView() {
    return mLoadMoreParentView;
  }

  /**
   * The view model drives the list, refresh and included-layout state once the subclass rebinds.
   */
  public abstract void setViewModel(@Nullable DateGroupListAlbumVM viewModel);

  @Nullable
  public DateGroupListAlbumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoFragmentDateGroupListAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoFragmentDateGroupListAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the usual LayoutInflater meaning of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentDateGroupListAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding made
    // for it.
    return ViewDataBinding.<PhotoFragmentDateGroupListAlbumBinding>inflateInternal(inflater, R.layout.photo_fragment_date_group_list_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentDateGroupListAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<PhotoFragmentDateGroupListAlbumBinding>inflateInternal(inflater, R.layout.photo_fragment_date_group_list_album, null, false, component);
  }

  public static PhotoFragmentDateGroupListAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentDateGroupListAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view is the root of this layout.
    return (PhotoFragmentDateGroupListAlbumBinding)bind(component, view, R.layout.photo_fragment_date_group_list_album);
  }
}
