/*
 * Holds typed references to the views of the badge list layout (back button, list, included
 * loading layout, swipe-refresh container and toolbar) plus two bindable variables, a BadgeListVM
 * and a back-click listener. The static inflate methods build an instance by inflating the layout,
 * and the bind methods build one from a view already inflated from it. The abstract setters leave
 * it to a subclass to decide how setting a variable updates the views.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.BadgeListVM;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class MyaccountActivityBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MyaccountLayoutBadgeListLoadingBinding loadingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected BadgeListVM mViewModel;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  /**
   * Keeps the views the caller has already located in the public final fields; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its observer slots.
   */
  protected MyaccountActivityBadgeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBack, RecyclerView list,
      MyaccountLayoutBadgeListLoadingBinding loadingLayout, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.list = list;
    this.loadingLayout = loadingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable BadgeListVM viewModel);

  @Nullable
  public BadgeListVM getViewModel() {
    return mViewModel;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  @NonNull
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, so the returned root
    // is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<MyaccountActivityBadgeListBinding>inflateInternal(inflater, R.layout.myaccount_activity_badge_list, null, false, bindingComponent);
  }

  @NonNull
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters and the caller must attach the returned root itself.
    return ViewDataBinding.<MyaccountActivityBadgeListBinding>inflateInternal(inflater, R.layout.myaccount_activity_badge_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyaccountActivityBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityBadgeListBinding bind(@NonNull View view, Object bindingComponent) {
    // Resolves the binding for a view that already carries this layout, using the given component,
    // and casts the result to this type.
    return (MyaccountActivityBadgeListBinding)bind(bindingComponent, view, R.layout.myaccount_activity_badge_list);
  }
}
