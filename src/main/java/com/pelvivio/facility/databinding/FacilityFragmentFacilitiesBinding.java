/*
 * Declares the binding type for the facilities layout, with three view fields: the current center
 * view, the header's nested binding and the root CoordinatorLayout. Every static inflate and bind
 * method passes the facility_fragment_facilities layout id to a ViewDataBinding helper. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses supply the fields,
 * along with their count of observed fields, through the protected constructor.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.quarolor.facility.view.center.CurrentCenterView;

public abstract class FacilityFragmentFacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final CurrentCenterView currentCenterView;

  @NonNull
  public final FacilityListHeaderBinding facilityListHeaderLayout;

  @NonNull
  public final CoordinatorLayout frameContainer;

  protected FacilityFragmentFacilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrentCenterView currentCenterView,
      FacilityListHeaderBinding facilityListHeaderLayout, CoordinatorLayout frameContainer) {
    // _localFieldCount sizes the observer slots; the facilities implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCenterView = currentCenterView;
    this.facilityListHeaderLayout = facilityListHeaderLayout;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FacilityFragmentFacilitiesBinding>inflateInternal(inflater, R.layout.facility_fragment_facilities, null, false, component);
  }

  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentFacilitiesBinding>inflateInternal(inflater, R.layout.facility_fragment_facilities, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityFragmentFacilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFragmentFacilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the facility_fragment_facilities layout.
    return (FacilityFragmentFacilitiesBinding)bind(component, view, R.layout.facility_fragment_facilities);
  }
}
