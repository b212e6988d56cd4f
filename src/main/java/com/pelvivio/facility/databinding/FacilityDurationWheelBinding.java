/*
 * Abstract data-binding base for the duration wheel layout. It holds final references to the
 * scroll view, its container and the four cursor text views. The static inflate and bind overloads
 * all resolve to R.layout.facility_duration_wheel. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * concrete subclass supplies the mapped views and the binding logic.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityDurationWheelBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView wheelDuration;

  @NonNull
  public final LinearLayout wheelDurationContainer;

  @NonNull
  public final TextView wheelDurationCursorHour;

  @NonNull
  public final TextView wheelDurationCursorHourUnit;

  @NonNull
  public final TextView wheelDurationCursorMinute;

  @NonNull
  public final TextView wheelDurationCursorMinuteUnit;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored as given, so
   * the subclass must pass them in this exact order.
   */
  protected FacilityDurationWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView wheelDuration, LinearLayout wheelDurationContainer,
      TextView wheelDurationCursorHour, TextView wheelDurationCursorHourUnit,
      TextView wheelDurationCursorMinute, TextView wheelDurationCursorMinuteUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelDuration = wheelDuration;
    this.wheelDurationContainer = wheelDurationContainer;
    this.wheelDurationCursorHour = wheelDurationCursorHour;
    this.wheelDurationCursorHourUnit = wheelDurationCursorHourUnit;
    this.wheelDurationCursorMinute = wheelDurationCursorMinute;
    this.wheelDurationCursorMinuteUnit = wheelDurationCursorMinuteUnit;
  }

  @NonNull
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it builds for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FacilityDurationWheelBinding>inflateInternal(inflater, R.layout.facility_duration_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FacilityDurationWheelBinding>inflateInternal(inflater, R.layout.facility_duration_wheel, null, false, component);
  }

  @NonNull
  public static FacilityDurationWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityDurationWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from facility_duration_wheel; a view from another layout
    // yields a different binding or none at all.
    return (FacilityDurationWheelBinding)bind(component, view, R.layout.facility_duration_wheel);
  }
}
