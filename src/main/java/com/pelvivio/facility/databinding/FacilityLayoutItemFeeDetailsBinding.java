/*
 * Abstract binding for one fee row, holding the bound Fee in mFee. The static inflate and bind
 * overloads resolve the facility_layout_item_fee_details layout through ViewDataBinding and return
 * the concrete subclass as this type. setFee is implemented by that subclass, which stores the
 * value and schedules a rebind, while getFee only reads the field.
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
import com.pelvivio.link.category.repo.model.Fee;

public abstract class FacilityLayoutItemFeeDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Fee mFee;

  protected FacilityLayoutItemFeeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then shows a null title and a formatted price of 0.0.
   */
  public abstract void setFee(@Nullable Fee fee);

  public Fee getFee() {
    // Returns the last value passed to setFee, or null if it was never called.
    return mFee;
  }

  @NonNull
  public static FacilityLayoutItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to the fee-row layout; passing a view from another layout to
    // bind would fail the cast.
    return ViewDataBinding.<FacilityLayoutItemFeeDetailsBinding>inflateInternal(inflater, R.layout.facility_layout_item_fee_details, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityLayoutItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and supply layout params.
    return ViewDataBinding.<FacilityLayoutItemFeeDetailsBinding>inflateInternal(inflater, R.layout.facility_layout_item_fee_details, null, false, component);
  }

  public static FacilityLayoutItemFeeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityLayoutItemFeeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns an existing binding for the view if one is present; otherwise it creates one for
    // this layout id.
    return (FacilityLayoutItemFeeDetailsBinding)bind(component, view, R.layout.facility_layout_item_fee_details);
  }
}
