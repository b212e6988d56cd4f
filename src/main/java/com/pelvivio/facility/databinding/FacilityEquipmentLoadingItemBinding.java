/*
 * View binding for a layout that exposes only its root LinearLayout.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.facility.R;

/**
 * A view binding class for the layout facility_equipment_loading_item.xml.
 */
public final class FacilityEquipmentLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FacilityEquipmentLoadingItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityEquipmentLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityEquipmentLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.facility_equipment_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityEquipmentLoadingItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here. A root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FacilityEquipmentLoadingItemBinding((LinearLayout) rootView);
  }
}
