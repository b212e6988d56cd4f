/*
 * Abstract data-binding base for the equipment type list fragment layout. It exposes the empty,
 * error, loading, list, retry and swipe-refresh views and holds a bindable EquipmentTypeListVM.
 * The static inflate and bind overloads resolve to R.layout.facility_equipment_type_list_fragment.
 * The overloads without a component fill in DataBindingUtil's default component. The view model is
 * read through getViewModel. Storing it and triggering a rebind is left to the subclass through
 * the abstract setViewModel.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.facility.R;
import com.quarolor.facility.view.equipment.EquipmentTypeListVM;
import com.google.android.material.button.MaterialButton;

public abstract class FacilityEquipmentTypeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected EquipmentTypeListVM mViewModel;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FacilityEquipmentTypeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, TextView errorTextView, RecyclerView listView,
      LinearLayout loadingContainer, MaterialButton retryButton,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.listView = listView;
    this.loadingContainer = loadingContainer;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FacilityEquipmentTypeListFragmentBinding>inflateInternal(inflater, R.layout.facility_equipment_type_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FacilityEquipmentTypeListFragmentBinding>inflateInternal(inflater, R.layout.facility_equipment_type_list_fragment, null, false, component);
  }

  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this fragment layout.
    return (FacilityEquipmentTypeListFragmentBinding)bind(component, view, R.layout.facility_equipment_type_list_fragment);
  }

  @Nullable
  public EquipmentTypeListVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Implementations must store the model and request a rebind so that expressions using it are
   * re-evaluated.
   */
  public abstract void setViewModel(@Nullable EquipmentTypeListVM viewModel);
}
