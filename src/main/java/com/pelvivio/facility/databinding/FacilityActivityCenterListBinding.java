/*
 * Exposes typed references to the back icon and fragment container of the
 * facility_activity_center_list layout, plus static factories that create the binding by inflating
 * that layout or by binding an already inflated view. The non-deprecated overloads fill in the
 * process-wide default binding component from DataBindingUtil. They then forward to the deprecated
 * overloads that take the component explicitly, which pass this layout's id to ViewDataBinding.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvivio.facility.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityActivityCenterListBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Subclasses pass in views already located in the inflated hierarchy; since the fields are
   * final, these references stay fixed for the binding's lifetime.
   */
  protected FacilityActivityCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBack, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout params from a
    // parent; use the ViewGroup overload when those matter.
    return ViewDataBinding.<FacilityActivityCenterListBinding>inflateInternal(inflater, R.layout.facility_activity_center_list, null, false, component);
  }

  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityCenterListBinding>inflateInternal(inflater, R.layout.facility_activity_center_list, root, attachToRoot, component);
  }

  public static FacilityActivityCenterListBinding bind(@NonNull View view) {
    // Supplies the default component so callers never need the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityCenterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the view
    // must have been inflated from facility_activity_center_list.
    return (FacilityActivityCenterListBinding)bind(component, view, R.layout.facility_activity_center_list);
  }
}
