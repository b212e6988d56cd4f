/*
 * Abstract binding for a single transaction row, holding the bound Transaction in mTransaction.
 * The static inflate and bind overloads resolve the facility_layout_item_transaction layout
 * through ViewDataBinding and return the concrete implementation as this type. setTransaction is
 * abstract, so storing a value and scheduling a rebind are both left to that implementation, while
 * getTransaction only reads the field.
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
import com.pelvivio.link.category.repo.model.Transaction;

public abstract class FacilityLayoutItemTransactionBinding extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  protected FacilityLayoutItemTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations receive a possibly null Transaction; writing mTransaction directly would skip
   * the rebind that this setter is expected to request.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  public Transaction getTransaction() {
    // Returns the last stored transaction, or null if none was set.
    return mTransaction;
  }

  @NonNull
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to the transaction-row layout; the result is the concrete
    // binding for it.
    return ViewDataBinding.<FacilityLayoutItemTransactionBinding>inflateInternal(inflater, R.layout.facility_layout_item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container.
    return ViewDataBinding.<FacilityLayoutItemTransactionBinding>inflateInternal(inflater, R.layout.facility_layout_item_transaction, null, false, component);
  }

  public static FacilityLayoutItemTransactionBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityLayoutItemTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding already attached to the view if present, otherwise creates one. The cast
    // fails for views from other layouts.
    return (FacilityLayoutItemTransactionBinding)bind(component, view, R.layout.facility_layout_item_transaction);
  }
}
