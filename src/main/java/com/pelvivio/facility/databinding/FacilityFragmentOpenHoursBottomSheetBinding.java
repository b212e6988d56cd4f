/*
 * Typed handle for the open-hours bottom sheet layout. Every static inflate and bind overload ends
 * in a ViewDataBinding helper keyed by the facility_fragment_open_hours_bottom_sheet layout id,
 * and the resulting concrete binding is returned as this abstract type. The class declares no
 * bindable variables, so its three public view fields are the only way to work with the sheet's
 * cancel icon, hour list and root container.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.facility.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityFragmentOpenHoursBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView cancelButtonBottomSheet;

  @NonNull
  public final RecyclerView openHourList;

  @NonNull
  public final LinearLayout openHoursBottomSheet;

  /**
   * The view arguments come from the subclass's slot array, so their order must match the subclass
   * call, or the wrong view would land in each field.
   */
  protected FacilityFragmentOpenHoursBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView cancelButtonBottomSheet, RecyclerView openHourList,
      LinearLayout openHoursBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonBottomSheet = cancelButtonBottomSheet;
    this.openHourList = openHourList;
    this.openHoursBottomSheet = openHoursBottomSheet;
  }

  /**
   * Supplies the app-wide default DataBindingComponent, which may be null if none was ever set.
   */
  @NonNull
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the explicit type argument
    // only fixes the static return type.
    return ViewDataBinding.<FacilityFragmentOpenHoursBottomSheetBinding>inflateInternal(inflater, R.layout.facility_fragment_open_hours_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater creates no parent-specific
    // LayoutParams for the returned root view.
    return ViewDataBinding.<FacilityFragmentOpenHoursBottomSheetBinding>inflateInternal(inflater, R.layout.facility_fragment_open_hours_bottom_sheet, null, false, component);
  }

  public static FacilityFragmentOpenHoursBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityFragmentOpenHoursBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view if there is one; otherwise it creates one for
    // this layout id. The cast assumes the view was inflated from this layout.
    return (FacilityFragmentOpenHoursBottomSheetBinding)bind(component, view, R.layout.facility_fragment_open_hours_bottom_sheet);
  }
}
