/*
 * Abstract data-binding base for the common action bar layout. It holds final references to eight
 * of its views, which a subclass constructor fills in, and offers static ways to inflate or bind
 * the layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one. That overload then resolves the concrete binding through
 * R.layout.facility_common_actionbar.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityCommonActionbarBinding extends ViewDataBinding {
  @NonNull
  public final View actionBarMask;

  @NonNull
  public final RelativeLayout commonActionBar;

  @NonNull
  public final LoginUserAvatar commonAvatar;

  @NonNull
  public final TextView commonCalendar;

  @NonNull
  public final IconTextView commonCalendarArrow;

  @NonNull
  public final TextView commonDate;

  @NonNull
  public final TextView commonName;

  @NonNull
  public final LinearLayout datePicker;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * FacilityCommonActionbarBindingImpl passes 0.
   */
  protected FacilityCommonActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarMask, RelativeLayout commonActionBar, LoginUserAvatar commonAvatar,
      TextView commonCalendar, IconTextView commonCalendarArrow, TextView commonDate,
      TextView commonName, LinearLayout datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMask = actionBarMask;
    this.commonActionBar = commonActionBar;
    this.commonAvatar = commonAvatar;
    this.commonCalendar = commonCalendar;
    this.commonCalendarArrow = commonCalendarArrow;
    this.commonDate = commonDate;
    this.commonName = commonName;
    this.datePicker = datePicker;
  }

  @NonNull
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, when given, and returns the binding for
    // it.
    return ViewDataBinding.<FacilityCommonActionbarBinding>inflateInternal(inflater, R.layout.facility_common_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result of the next overload is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<FacilityCommonActionbarBinding>inflateInternal(inflater, R.layout.facility_common_actionbar, null, false, component);
  }

  public static FacilityCommonActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCommonActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a general ViewDataBinding for the view, cast here to
    // this type.
    return (FacilityCommonActionbarBinding)bind(component, view, R.layout.facility_common_actionbar);
  }
}
