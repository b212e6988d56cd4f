/*
 * Abstract binding for myaccount_list_cell_badge_owner that holds a bindable title for the
 * concrete subclass to bind. It exposes no view fields, because the layout's only bound view is
 * kept privately by the subclass. The inflate and bind factories all target this layout, and those
 * without a component use the default one.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

/**
 * The header cell of the badge list naming the family member whose badges follow.
 */
public abstract class MyaccountListCellBadgeOwnerBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setTitle; null until then.
   */
  @Bindable
  protected String mTitle;

  /**
   * No views are passed in: the subclass maps its single TextView itself.
   */
  protected MyaccountListCellBadgeOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot decides whether the inflated cell is added to root or root only provides layout
   * params.
   */
  @NonNull
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountListCellBadgeOwnerBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_badge_owner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the cell is not attached to any container.
   */
  @NonNull
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountListCellBadgeOwnerBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_badge_owner, null, false, component);
  }

  /**
   * Binds an existing view that must come from myaccount_list_cell_badge_owner.
   */
  public static MyaccountListCellBadgeOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountListCellBadgeOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyaccountListCellBadgeOwnerBinding)bind(component, view, R.layout.myaccount_list_cell_badge_owner);
  }
}
