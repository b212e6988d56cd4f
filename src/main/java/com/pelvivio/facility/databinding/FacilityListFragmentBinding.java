/*
 * Declares the typed binding for the facility_list_fragment layout. It holds the list, refresh,
 * empty-state, error, retry and skeleton views as final fields, plus two bindable variables: the
 * fragment and its FacilityListViewModel. The static inflate and bind overloads pass
 * R.layout.facility_list_fragment to ViewDataBinding.inflateInternal or bind, using the default
 * component when none is given. setFragment and setViewModel are abstract, so a subclass must
 * store each value and rebind.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.facility.R;
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView;
import com.quarolor.facility.view.facility.FacilityListFragment;
import com.quarolor.facility.view.facility.FacilityListViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FacilityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LoadMoreRecyclerView facilityTabFacilityList;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * This is a nested binding, not a View: reach its views through its own fields, and its root
   * through getRoot().
   */
  @NonNull
  public final FacilityTabFacilityListLoadingViewBinding skeletonLoading;

  @NonNull
  public final SwipeRefreshLayout srfFacilityList;

  /**
   * Lets layout expressions call into the fragment; it is null until setFragment runs.
   */
  @Bindable
  protected FacilityListFragment mFragment;

  /**
   * The source for any expressions over the list's state; it is null until setViewModel runs.
   */
  @Bindable
  protected FacilityListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views come from the subclass's mapping of the inflated root.
   */
  protected FacilityListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, TextView errorTextView, LoadMoreRecyclerView facilityTabFacilityList,
      MaterialButton retryButton, FacilityTabFacilityListLoadingViewBinding skeletonLoading,
      SwipeRefreshLayout srfFacilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.facilityTabFacilityList = facilityTabFacilityList;
    this.retryButton = retryButton;
    this.skeletonLoading = skeletonLoading;
    this.srfFacilityList = srfFacilityList;
  }

  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityListFragmentBinding>inflateInternal(inflater, R.layout.facility_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left unattached and gets no container layout parameters.
    return ViewDataBinding.<FacilityListFragmentBinding>inflateInternal(inflater, R.layout.facility_list_fragment, null, false, component);
  }

  public static FacilityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static FacilityListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from facility_list_fragment.
    return (FacilityListFragmentBinding)bind(component, view, R.layout.facility_list_fragment);
  }

  @Nullable
  public FacilityListFragment getFragment() {
    // Returns the last value passed to setFragment, or null before any call.
    return mFragment;
  }

  /**
   * An implementation has to update mFragment and request a rebind, or expressions that use the
   * fragment will go stale.
   */
  public abstract void setFragment(@Nullable FacilityListFragment fragment);

  @Nullable
  public FacilityListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setFragment, the value must be stored in mViewModel so that getViewModel and the
   * layout expressions see it.
   */
  public abstract void setViewModel(@Nullable FacilityListViewModel viewModel);
}
