/*
 * Declares the facility list item's views (a progress bar, a card, a name text and a nested
 * opening-hours RecyclerView) for a data-bound layout, and provides static factories for it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads inflate or bind R.layout.facility_list_item through the
 * data binding runtime, which supplies the concrete subclass.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.facility.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FacilityListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar capacityProgressBar;

  @NonNull
  public final MaterialCardView facilityCard;

  @NonNull
  public final TextView facilityTabFacilityName;

  @NonNull
  public final RecyclerView openList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected FacilityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar capacityProgressBar, MaterialCardView facilityCard,
      TextView facilityTabFacilityName, RecyclerView openList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityProgressBar = capacityProgressBar;
    this.facilityCard = facilityCard;
    this.facilityTabFacilityName = facilityTabFacilityName;
    this.openList = openList;
  }

  @NonNull
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, as with LayoutInflater.
    return ViewDataBinding.<FacilityListItemBinding>inflateInternal(inflater, R.layout.facility_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the caller must add the view itself.
    return ViewDataBinding.<FacilityListItemBinding>inflateInternal(inflater, R.layout.facility_list_item, null, false, component);
  }

  public static FacilityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this abstract type; the view is expected to come from
    // facility_list_item.
    return (FacilityListItemBinding)bind(component, view, R.layout.facility_list_item);
  }
}
