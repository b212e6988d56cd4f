/*
 * Declares the typed binding for the facility_list_cell_facility layout. It holds the card
 * container and a bindable FacilityProduct. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so a subclass has to store the
 * product and update the views.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.quarolor.facility.repo.model.FacilityProduct;
import com.google.android.material.card.MaterialCardView;

public abstract class FacilityListCellFacilityBinding extends ViewDataBinding {
  /**
   * The card root, handed in by the subclass after it maps the views; it is final for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialCardView mcContainer;

  /**
   * Layout expressions read this through getData; it is written only by a subclass's setData.
   */
  @Bindable
  protected FacilityProduct mData;

  protected FacilityListCellFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
  }

  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityListCellFacilityBinding>inflateInternal(inflater, R.layout.facility_list_cell_facility, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<FacilityListCellFacilityBinding>inflateInternal(inflater, R.layout.facility_list_cell_facility, null, false, component);
  }

  public static FacilityListCellFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static FacilityListCellFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from facility_list_cell_facility, the
    // layout id that bind is given.
    return (FacilityListCellFacilityBinding)bind(component, view, R.layout.facility_list_cell_facility);
  }

  @Nullable
  public FacilityProduct getData() {
    // Returns the last value passed to setData, or null before any call.
    return mData;
  }

  public abstract void setData(@Nullable FacilityProduct data);
}
