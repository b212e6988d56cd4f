/*
 * Abstract binding for the year-month-day picker dialog, exposing cancel and OK buttons and three
 * NumberPickers for year, month and day. Its static inflate and bind methods tie it to
 * R.layout.fragment_year_month_day_dialog. They use DataBindingUtil's default component unless a
 * deprecated overload supplies one.
 */
package com.pelvivio.link.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;

public abstract class FragmentYearMonthDayDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final NumberPicker pickerDay;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  /**
   * The picker parameters come in day, month, year order. A subclass must pass them in this order,
   * because all three share one type and the compiler cannot catch a swap.
   */
  protected FragmentYearMonthDayDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, NumberPicker pickerDay,
      NumberPicker pickerMonth, NumberPicker pickerYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @NonNull
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<FragmentYearMonthDayDialogBinding>inflateInternal(inflater, R.layout.fragment_year_month_day_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<FragmentYearMonthDayDialogBinding>inflateInternal(inflater, R.layout.fragment_year_month_day_dialog, null, false, component);
  }

  public static FragmentYearMonthDayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearMonthDayDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The tag check happens in the module's mapper, so a view from another layout throws there
    // before this cast.
    return (FragmentYearMonthDayDialogBinding)bind(component, view, R.layout.fragment_year_month_day_dialog);
  }
}
