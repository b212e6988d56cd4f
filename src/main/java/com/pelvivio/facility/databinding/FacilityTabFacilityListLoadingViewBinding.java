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
 * A view binding class for the layout facility_tab_facility_list_loading_view.xml: the skeleton
 * cards shown while the facility list loads. Its root is the twinkling container.
 */
public final class FacilityTabFacilityListLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind stores the root under both names.
   */
  @NonNull
  public final LinearLayout facilityTabFacilityListLoading;

  private FacilityTabFacilityListLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout facilityTabFacilityListLoading) {
    this.rootView = rootView;
    this.facilityTabFacilityListLoading = facilityTabFacilityListLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityTabFacilityListLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityTabFacilityListLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the new view comes back rather than the parent. The
    // parent still supplies its layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.facility_tab_facility_list_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityTabFacilityListLoadingViewBinding bind(@NonNull View rootView) {
    // Checked here because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so an <include> may give it another id.
    LinearLayout facilityTabFacilityListLoading = (LinearLayout) rootView;

    // Both fields get the root. A root that is not a LinearLayout has already failed the cast
    // above with a ClassCastException.
    return new FacilityTabFacilityListLoadingViewBinding((LinearLayout) rootView, facilityTabFacilityListLoading);
  }
}
