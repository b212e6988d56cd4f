/*
 * Declares the views of the favourite-facility action bar: a title, cancel and done texts, a
 * reorder image and a back icon. It also provides static factories that inflate that layout or
 * bind an existing view to it. Subclasses pass the views in already cast, and they are kept as
 * final fields set once in the constructor.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityFavorFacilityActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final ImageView actionReorder;

  @NonNull
  public final IconTextView icBack;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected FacilityFavorFacilityActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarTitle, TextView actionCancel, TextView actionDone,
      ImageView actionReorder, IconTextView icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.actionReorder = actionReorder;
    this.icBack = icBack;
  }

  @NonNull
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.facility_favor_facility_action_bar, attaching it to root
    // only when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FacilityFavorFacilityActionBarBinding>inflateInternal(inflater, R.layout.facility_favor_facility_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<FacilityFavorFacilityActionBarBinding>inflateInternal(inflater, R.layout.facility_favor_facility_action_bar, null, false, component);
  }

  public static FacilityFavorFacilityActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityFavorFacilityActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under the action-bar layout id and casts it to this type.
    return (FacilityFavorFacilityActionBarBinding)bind(component, view, R.layout.facility_favor_facility_action_bar);
  }
}
