/*
 * Gives typed access to the registration_cancel_reservation_fee_list_vew layout: a LinearLayout
 * container and a RecyclerView for the fees, with no bindable variables. Instances come from the
 * inflate overloads, which build a new hierarchy, or from bind, which wraps one already built. The
 * subclass finds the two views and passes them in.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RegistrationCancelReservationFeeListVewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView feeListView;

  /**
   * The views arrive already found and are stored as finals, so container and feeListView stay
   * fixed for the lifetime of the binding.
   */
  protected RegistrationCancelReservationFeeListVewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView feeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.feeListView = feeListView;
  }

  @NonNull
  public static RegistrationCancelReservationFeeListVewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCancelReservationFeeListVewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationCancelReservationFeeListVewBinding>inflateInternal(inflater, R.layout.registration_cancel_reservation_fee_list_vew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must attach getRoot()
   * to its own container.
   */
  @NonNull
  public static RegistrationCancelReservationFeeListVewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCancelReservationFeeListVewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegistrationCancelReservationFeeListVewBinding>inflateInternal(inflater, R.layout.registration_cancel_reservation_fee_list_vew, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from this fee-list layout.
   */
  public static RegistrationCancelReservationFeeListVewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationCancelReservationFeeListVewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegistrationCancelReservationFeeListVewBinding)bind(component, view, R.layout.registration_cancel_reservation_fee_list_vew);
  }
}
