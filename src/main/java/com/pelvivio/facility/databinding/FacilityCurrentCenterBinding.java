/*
 * Abstract data-binding base for a layout that shows one center. It holds final references to
 * seven views and seven bindable inputs: a checked flag, the CenterEntity data and five click
 * listeners. Getters return the stored fields directly. Each setter is abstract, so storing the
 * value, marking it dirty and scheduling a rebind are up to a subclass. Static inflate and bind
 * overloads use DataBindingUtil.getDefaultComponent() when no component is given, and resolve the
 * concrete class through R.layout.facility_current_center.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.quarolor.facility.repo.model.CenterEntity;

public abstract class FacilityCurrentCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerClock;

  @NonNull
  public final ImageView centerDirection;

  @NonNull
  public final ImageView centerGlobal;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RelativeLayout titleLayout;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected View.OnClickListener mClockOnClicked;

  /**
   * Null until setData is called, like every reference field here.
   */
  @Bindable
  protected CenterEntity mData;

  @Bindable
  protected View.OnClickListener mMapOnClicked;

  @Bindable
  protected View.OnClickListener mPhoneOnClicked;

  @Bindable
  protected View.OnClickListener mSwitchOnClicked;

  @Bindable
  protected View.OnClickListener mWebOnClicked;

  /**
   * _localFieldCount is passed through to tell the base class how many observable fields the
   * subclass watches.
   */
  protected FacilityCurrentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerClock, ImageView centerDirection, ImageView centerGlobal,
      ImageView centerImageView, TextView centerTitle, LinearLayout layoutActions,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerClock = centerClock;
    this.centerDirection = centerDirection;
    this.centerGlobal = centerGlobal;
    this.centerImageView = centerImageView;
    this.centerTitle = centerTitle;
    this.layoutActions = layoutActions;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract: the subclass decides how a new value marks bindings dirty and triggers a rebind.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    // Returns null until a value has been set, because the field starts as null.
    return mChecked;
  }

  public abstract void setClockOnClicked(@Nullable View.OnClickListener clockOnClicked);

  @Nullable
  public View.OnClickListener getClockOnClicked() {
    return mClockOnClicked;
  }

  public abstract void setData(@Nullable CenterEntity data);

  @Nullable
  public CenterEntity getData() {
    // Returns the last CenterEntity handed to setData, or null if none was.
    return mData;
  }

  public abstract void setMapOnClicked(@Nullable View.OnClickListener mapOnClicked);

  @Nullable
  public View.OnClickListener getMapOnClicked() {
    return mMapOnClicked;
  }

  public abstract void setPhoneOnClicked(@Nullable View.OnClickListener phoneOnClicked);

  @Nullable
  public View.OnClickListener getPhoneOnClicked() {
    return mPhoneOnClicked;
  }

  public abstract void setSwitchOnClicked(@Nullable View.OnClickListener switchOnClicked);

  @Nullable
  public View.OnClickListener getSwitchOnClicked() {
    return mSwitchOnClicked;
  }

  public abstract void setWebOnClicked(@Nullable View.OnClickListener webOnClicked);

  @Nullable
  public View.OnClickListener getWebOnClicked() {
    return mWebOnClicked;
  }

  @NonNull
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FacilityCurrentCenterBinding>inflateInternal(inflater, R.layout.facility_current_center, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is always returned unattached.
    return ViewDataBinding.<FacilityCurrentCenterBinding>inflateInternal(inflater, R.layout.facility_current_center, null, false, component);
  }

  public static FacilityCurrentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCurrentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns a general ViewDataBinding for the view, cast here to this
    // type.
    return (FacilityCurrentCenterBinding)bind(component, view, R.layout.facility_current_center);
  }
}
