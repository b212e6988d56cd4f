/*
 * Abstract binding for the myaccount_list_cell_badge layout. It exposes the badge ImageView and a
 * bindable url whose setter the concrete subclass implements. Every static inflate and bind
 * factory resolves to that same layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

/**
 * A badge cell of the badge list: the badge image loaded from url.
 */
public abstract class MyaccountListCellBadgeBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's mapped views, so it is never null after
   * construction.
   */
  @NonNull
  public final ImageView icBadge;

  @Bindable
  protected String mUrl;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the badge cell passes 0.
   */
  protected MyaccountListCellBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBadge = icBadge;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountListCellBadgeBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_badge, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountListCellBadgeBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_badge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from myaccount_list_cell_badge instead of inflating a
   * new one.
   */
  public static MyaccountListCellBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountListCellBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyaccountListCellBadgeBinding)bind(component, view, R.layout.myaccount_list_cell_badge);
  }
}
