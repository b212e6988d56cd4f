/*
 * Declares typed view references and bindable variables for the facility_activity_equipment_list
 * screen, together with static factories that inflate or bind that layout. The twelve view fields
 * cover a toolbar, back icon and title, loading, error and empty states, a recommendation list, a
 * time selection row, and reserve and retry buttons. Four variables hold the activity, a view
 * model, a title and a recommendation flag. They are read through getters and written through
 * abstract setters, so a concrete subclass decides how a new value is stored and applied to the
 * views.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.facility.R;
import com.quarolor.facility.view.equipment.EquipmentListActivity;
import com.quarolor.facility.view.equipment.EquipmentListVM;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityActivityEquipmentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final IconTextView icBack;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final MaterialButton reserveNow;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final TextView timeStartDuration;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected EquipmentListActivity mActivity;

  /**
   * A boxed Boolean, so null (never set) is a separate state from false.
   */
  @Bindable
  protected Boolean mHasRecommendation;

  @Bindable
  protected String mTitle;

  @Bindable
  protected EquipmentListVM mViewModel;

  /**
   * Views arrive in alphabetical parameter order, which the subclass call must match; swapping two
   * views of the same type would still compile but wire up the wrong widget.
   */
  protected FacilityActivityEquipmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarTitle, LinearLayout emptyView, TextView errorTextView,
      IconTextView icBack, LinearLayout loadingView, ProgressBar progressBar,
      RecyclerView recommendationList, MaterialButton reserveNow, MaterialButton retryButton,
      LinearLayout selectTime, TextView timeStartDuration, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.icBack = icBack;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recommendationList = recommendationList;
    this.reserveNow = reserveNow;
    this.retryButton = retryButton;
    this.selectTime = selectTime;
    this.timeStartDuration = timeStartDuration;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware overload, but with a null root and no attachment to a parent.
    return ViewDataBinding.<FacilityActivityEquipmentListBinding>inflateInternal(inflater, R.layout.facility_activity_equipment_list, null, false, component);
  }

  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers don't touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityEquipmentListBinding>inflateInternal(inflater, R.layout.facility_activity_equipment_list, root, attachToRoot, component);
  }

  public static FacilityActivityEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityEquipmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
    // facility_activity_equipment_list.
    return (FacilityActivityEquipmentListBinding)bind(component, view, R.layout.facility_activity_equipment_list);
  }

  @Nullable
  public EquipmentListActivity getActivity() {
    // Each getter returns the last value stored in its field, or null if no setter has run yet.
    return mActivity;
  }

  @Nullable
  public Boolean getHasRecommendation() {
    return mHasRecommendation;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public EquipmentListVM getViewModel() {
    return mViewModel;
  }

  /**
   * The abstract setters leave storing the value, and any refresh of dependent views, to the
   * concrete binding.
   */
  public abstract void setActivity(@Nullable EquipmentListActivity activity);

  public abstract void setHasRecommendation(@Nullable Boolean hasRecommendation);

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable EquipmentListVM viewModel);
}
