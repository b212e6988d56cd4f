/*
 * Gives typed access to the views of the cancel-reservation screen and to six bindable variables:
 * two click listeners, the registration, the cancel details, the view model and a time string. A
 * subclass turns these variables into view updates. Callers get an instance from inflate, which
 * builds the registration_activity_cancel_reservation layout, or from bind, which wraps a view
 * already built from it. They then call the setters. Each getter only returns the value last
 * passed to its matching setter.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.repo.domain.CancelReservation;
import anc.feature.registration.repo.domain.RegistrationEntity;
import anc.feature.registration.view.cancel.CancelReservationFeeListView;
import anc.feature.registration.vm.CancelReservationVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class RegistrationActivityCancelReservationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CancelReservationFeeListView cancelRegistrationListView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView errorView;

  @NonNull
  public final IconTextView myAccountBtnBack;

  @NonNull
  public final MaterialCardView noRefoundOrPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView registrationInformation;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final FrameLayout topBar;

  /**
   * The m-prefixed variables are written by the subclass setters; the views change only on the
   * following binding pass, not when a field is assigned.
   */
  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected RegistrationEntity mData;

  @Bindable
  protected View.OnClickListener mOnSubmitClicked;

  @Bindable
  protected CancelReservation mCancelDetail;

  @Bindable
  protected CancelReservationVM mViewModel;

  @Bindable
  protected String mTime;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The view arguments
   * arrive already found in the inflated hierarchy and are stored once, so the public view fields
   * stay fixed for the life of the binding.
   */
  protected RegistrationActivityCancelReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit,
      CancelReservationFeeListView cancelRegistrationListView, ConstraintLayout content,
      MaterialCardView errorView, IconTextView myAccountBtnBack,
      MaterialCardView noRefoundOrPayment, ProgressBar progressBar,
      MaterialCardView registrationInformation, LinearLayout tipsLayout, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cancelRegistrationListView = cancelRegistrationListView;
    this.content = content;
    this.errorView = errorView;
    this.myAccountBtnBack = myAccountBtnBack;
    this.noRefoundOrPayment = noRefoundOrPayment;
    this.progressBar = progressBar;
    this.registrationInformation = registrationInformation;
    this.tipsLayout = tipsLayout;
    this.topBar = topBar;
  }

  /**
   * Implemented in RegistrationActivityCancelReservationBindingImpl, which stores the value, marks
   * its dirty bit and requests a rebind; the other abstract setters follow the same pattern.
   */
  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setData(@Nullable RegistrationEntity data);

  @Nullable
  public RegistrationEntity getData() {
    return mData;
  }

  public abstract void setOnSubmitClicked(@Nullable View.OnClickListener onSubmitClicked);

  @Nullable
  public View.OnClickListener getOnSubmitClicked() {
    return mOnSubmitClicked;
  }

  public abstract void setCancelDetail(@Nullable CancelReservation cancelDetail);

  @Nullable
  public CancelReservation getCancelDetail() {
    return mCancelDetail;
  }

  public abstract void setViewModel(@Nullable CancelReservationVM viewModel);

  @Nullable
  public CancelReservationVM getViewModel() {
    return mViewModel;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Builds a new hierarchy with the default binding component; when attachToRoot is false, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static RegistrationActivityCancelReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivityCancelReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationActivityCancelReservationBinding>inflateInternal(inflater, R.layout.registration_activity_cancel_reservation, root, attachToRoot, component);
  }

  /**
   * Detached variant: passes a null parent and attachToRoot false, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static RegistrationActivityCancelReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivityCancelReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegistrationActivityCancelReservationBinding>inflateInternal(inflater, R.layout.registration_activity_cancel_reservation, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the cast assumes the view was built
   * from registration_activity_cancel_reservation.
   */
  public static RegistrationActivityCancelReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationActivityCancelReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegistrationActivityCancelReservationBinding)bind(component, view, R.layout.registration_activity_cancel_reservation);
  }
}
