/*
 * Holds the header layout's root LinearLayout together with its TabLayout and ViewPager2, found by
 * id without data binding. Both inflate overloads inflate facility_list_header and hand the root
 * to bind. bind looks up both children and fails at once if either is absent.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.facility.R;
import com.google.android.material.tabs.TabLayout;

public final class FacilityListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout facilityTab;

  @NonNull
  public final ViewPager2 facilityTabViewpager;

  private FacilityListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout facilityTab,
      @NonNull ViewPager2 facilityTabViewpager) {
    this.rootView = rootView;
    this.facilityTab = facilityTab;
    this.facilityTabViewpager = facilityTabViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.facility_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the single error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.facility_tab;
      TabLayout facilityTab = ViewBindings.findChildViewById(rootView, id);
      if (facilityTab == null) {
        break missingId;
      }

      id = R.id.facility_tab_viewpager;
      ViewPager2 facilityTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (facilityTabViewpager == null) {
        break missingId;
      }

      return new FacilityListHeaderBinding((LinearLayout) rootView, facilityTab,
          facilityTabViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
