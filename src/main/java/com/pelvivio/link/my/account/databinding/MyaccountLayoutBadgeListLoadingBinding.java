package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.pelvivio.link.my.account.view.BadgeListVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

/**
 * The skeleton of the badge list, shown while its view model loads the content.
 */
public abstract class MyaccountLayoutBadgeListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingView;

  @Bindable
  protected BadgeListVM mViewModel;

  protected MyaccountLayoutBadgeListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable BadgeListVM viewModel);

  @Nullable
  public BadgeListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountLayoutBadgeListLoadingBinding>inflateInternal(inflater, R.layout.myaccount_layout_badge_list_loading, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountLayoutBadgeListLoadingBinding>inflateInternal(inflater, R.layout.myaccount_layout_badge_list_loading, null, false, component);
  }

  public static MyaccountLayoutBadgeListLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountLayoutBadgeListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyaccountLayoutBadgeListLoadingBinding)bind(component, view, R.layout.myaccount_layout_badge_list_loading);
  }
}
