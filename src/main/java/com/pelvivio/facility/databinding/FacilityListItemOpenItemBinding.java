/*
 * Declares the single TextView of the opening-time row layout and the static inflate and bind
 * factories for it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate or bind R.layout.facility_list_item_open_item
 * through the data binding runtime.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityListItemOpenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView openTimeRange;

  /**
   * openTimeRange is the only view this binding exposes.
   */
  protected FacilityListItemOpenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView openTimeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openTimeRange = openTimeRange;
  }

  @NonNull
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FacilityListItemOpenItemBinding>inflateInternal(inflater, R.layout.facility_list_item_open_item, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the returned view is not yet in any hierarchy.
    return ViewDataBinding.<FacilityListItemOpenItemBinding>inflateInternal(inflater, R.layout.facility_list_item_open_item, null, false, component);
  }

  public static FacilityListItemOpenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListItemOpenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result to this abstract type.
    return (FacilityListItemOpenItemBinding)bind(component, view, R.layout.facility_list_item_open_item);
  }
}
