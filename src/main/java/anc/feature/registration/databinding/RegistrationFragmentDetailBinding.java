/*
 * Entry point for the registration_fragment_detail layout. The static factories inflate that
 * layout or bind an already inflated view through ViewDataBinding, passing the default component
 * when none is given. The constructor receives seventeen views found by the subclass and keeps
 * them as final public fields. Ten bindable variables cover the registration data, display flags,
 * click listeners, a check-in flag and a time string. Each is written only through an abstract
 * setter, so the subclass decides how it marks the layout dirty, and each getter just returns the
 * stored field.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.repo.domain.RegistrationEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.view.OnlineEventView;

public abstract class RegistrationFragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationFragmentDetailBinding>inflateInternal(inflater, R.layout.registration_fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationFragmentDetailBinding>inflateInternal(inflater, R.layout.registration_fragment_detail, null, false, component);
  }

  public static RegistrationFragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegistrationFragmentDetailBinding)bind(component, view, R.layout.registration_fragment_detail);
  }

  /**
   * Each argument is assigned to the field of the same name, so the order matters. Views of the
   * same type, such as the three MaterialButtons or the five TextViews, would be swapped silently
   * if they were passed out of order.
   */
  protected RegistrationFragmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnCheckIn,
      com.google.android.material.button.MaterialButton btnCheckedIn,
      android.widget.FrameLayout checkInContainer, android.widget.ImageView closeBtn,
      android.widget.FrameLayout gpsProgressBar, com.joanzapata.iconify.widget.IconTextView itCategoryType,
      android.widget.LinearLayout llInfo1Container, OnlineEventView onlineEventView,
      android.widget.TextView outOfRange, android.widget.ProgressBar progressBar,
      android.widget.TextView tvLocation, android.widget.TextView tvName,
      android.widget.TextView tvParticipant, android.widget.TextView tvSubtitle,
      android.widget.TextView tvTime, android.view.View vDetail) {
    // The local field count tells the base class how many observable values the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckedIn = btnCheckedIn;
    this.checkInContainer = checkInContainer;
    this.closeBtn = closeBtn;
    this.gpsProgressBar = gpsProgressBar;
    this.itCategoryType = itCategoryType;
    this.llInfo1Container = llInfo1Container;
    this.onlineEventView = onlineEventView;
    this.outOfRange = outOfRange;
    this.progressBar = progressBar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvParticipant = tvParticipant;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.vDetail = vDetail;
  }

  /**
   * btnCancel, btnCheckIn and btnCheckedIn share one type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckIn;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckedIn;

  @NonNull
  public final android.widget.FrameLayout checkInContainer;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.FrameLayout gpsProgressBar;

  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView itCategoryType;

  @NonNull
  public final android.widget.LinearLayout llInfo1Container;

  /**
   * A view type from another module, held here like the rest of the layout's views.
   */
  @NonNull
  public final OnlineEventView onlineEventView;

  @NonNull
  public final android.widget.TextView outOfRange;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvParticipant;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Held as a plain View, so callers that need a narrower type must cast it.
   */
  @NonNull
  public final android.view.View vDetail;

  /**
   * A null entity is accepted by the setter's signature. What the layout then shows is up to the
   * subclass.
   */
  public abstract void setData(@Nullable RegistrationEntity data);

  @Nullable
  public RegistrationEntity getData() {
    // This class never writes any of the ten bindable fields. Each getter returns null until the
    // subclass setter stores a value.
    return mData;
  }

  /**
   * The flags are boxed Booleans, so each may be null as well as true or false. Code that reads a
   * getter must handle null before unboxing.
   */
  public abstract void setShowAlreadyCheckedIn(@Nullable Boolean showAlreadyCheckedIn);

  @Nullable
  public Boolean getShowAlreadyCheckedIn() {
    return mShowAlreadyCheckedIn;
  }

  public abstract void setShowOutOfRange(@Nullable Boolean showOutOfRange);

  @Nullable
  public Boolean getShowOutOfRange() {
    return mShowOutOfRange;
  }

  public abstract void setShowCancelEnrolment(@Nullable Boolean showCancelEnrolment);

  @Nullable
  public Boolean getShowCancelEnrolment() {
    return mShowCancelEnrolment;
  }

  /**
   * The listener setters accept null. Every getter below returns only what the subclass stored.
   */
  public abstract void setOnCloseClicked(@Nullable View.OnClickListener onCloseClicked);

  @Nullable
  public View.OnClickListener getOnCloseClicked() {
    return mOnCloseClicked;
  }

  public abstract void setOnLocationClicked(@Nullable View.OnClickListener onLocationClicked);

  @Nullable
  public View.OnClickListener getOnLocationClicked() {
    return mOnLocationClicked;
  }

  public abstract void setOnCheckInClicked(@Nullable View.OnClickListener onCheckInClicked);

  @Nullable
  public View.OnClickListener getOnCheckInClicked() {
    return mOnCheckInClicked;
  }

  public abstract void setOnCancelReservationClicked(
      @Nullable View.OnClickListener onCancelReservationClicked);

  @Nullable
  public View.OnClickListener getOnCancelReservationClicked() {
    return mOnCancelReservationClicked;
  }

  /**
   * canCheckIn is a separate flag from showAlreadyCheckedIn and showOutOfRange, and is set on its
   * own.
   */
  public abstract void setCanCheckIn(@Nullable Boolean canCheckIn);

  @Nullable
  public Boolean getCanCheckIn() {
    return mCanCheckIn;
  }

  /**
   * The time arrives as a ready String. This class does no formatting or parsing.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @Bindable
  protected RegistrationEntity mData;

  @Bindable
  protected Boolean mShowAlreadyCheckedIn;

  @Bindable
  protected Boolean mShowOutOfRange;

  @Bindable
  protected Boolean mShowCancelEnrolment;

  @Bindable
  protected View.OnClickListener mOnCloseClicked;

  @Bindable
  protected View.OnClickListener mOnLocationClicked;

  @Bindable
  protected View.OnClickListener mOnCheckInClicked;

  @Bindable
  protected View.OnClickListener mOnCancelReservationClicked;

  /**
   * Like the other flag fields, this one starts as null rather than false.
   */
  @Bindable
  protected Boolean mCanCheckIn;

  /**
   * The last of the ten variables. Like the others, it starts as null.
   */
  @Bindable
  protected String mTime;
}
