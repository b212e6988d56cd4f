/*
 * Declares the empty-state view for favourite facilities, made of a container and a button to view
 * all facilities. It also provides static factories that inflate the facility_favor_facility_empty
 * layout or bind an existing view to it. The constructor stores the two views it receives as final
 * fields.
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

import com.pelvivio.facility.R;
import com.google.android.material.button.MaterialButton;

public abstract class FacilityFavorFacilityEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favorFacilityEmptyView;

  @NonNull
  public final MaterialButton viewAllFacilities;

  /**
   * _localFieldCount gives the number of observable slots a subclass tracks.
   */
  protected FacilityFavorFacilityEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout favorFacilityEmptyView, MaterialButton viewAllFacilities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorFacilityEmptyView = favorFacilityEmptyView;
    this.viewAllFacilities = viewAllFacilities;
  }

  @NonNull
  public static FacilityFavorFacilityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFavorFacilityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise root is used only
    // for layout params.
    return ViewDataBinding.<FacilityFavorFacilityEmptyBinding>inflateInternal(inflater, R.layout.facility_favor_facility_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityFavorFacilityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFavorFacilityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<FacilityFavorFacilityEmptyBinding>inflateInternal(inflater, R.layout.facility_favor_facility_empty, null, false, component);
  }

  public static FacilityFavorFacilityEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityFavorFacilityEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against the empty-state layout id and casts it to this type.
    return (FacilityFavorFacilityEmptyBinding)bind(component, view, R.layout.facility_favor_facility_empty);
  }
}
