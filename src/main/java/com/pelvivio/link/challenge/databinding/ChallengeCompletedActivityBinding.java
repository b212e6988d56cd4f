/*
 * Binds the challenge_completed_activity layout. It holds the activity name, animation view,
 * button, description, badge image and goal text views, plus two bindable variables: a Challenge
 * and a time zone string. The setters are abstract so a concrete binding can record dirty state
 * and schedule a rebind, and the getters return whatever was last stored. The static inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ChallengeCompletedActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnGot;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icBadge;

  @NonNull
  public final TextView tvGoalWithUnit;

  /**
   * Null until setData runs; getData returns this reference as stored.
   */
  @Bindable
  protected Challenge mData;

  /**
   * Kept as a plain String with no parsing here; it is null until setTimeZone runs.
   */
  @Bindable
  protected String mTimeZone;

  /**
   * Stores the six views in the order the caller passes them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ChallengeCompletedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityName, LottieAnimationView animationView,
      MaterialButton btnGot, TextView des, ImageView icBadge, TextView tvGoalWithUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.animationView = animationView;
    this.btnGot = btnGot;
    this.des = des;
    this.icBadge = icBadge;
    this.tvGoalWithUnit = tvGoalWithUnit;
  }

  /**
   * Only implementations assign mData, since this base class never writes it itself.
   */
  public abstract void setData(@Nullable Challenge data);

  @Nullable
  public Challenge getData() {
    return mData;
  }

  /**
   * As with setData, only the implementation assigns mTimeZone.
   */
  public abstract void setTimeZone(@Nullable String timeZone);

  @Nullable
  public String getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.challenge_completed_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<ChallengeCompletedActivityBinding>inflateInternal(inflater, R.layout.challenge_completed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.challenge_completed_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the inflated tree detached.
    return ViewDataBinding.<ChallengeCompletedActivityBinding>inflateInternal(inflater, R.layout.challenge_completed_activity, null, false, component);
  }

  public static ChallengeCompletedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChallengeCompletedActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id.
    return (ChallengeCompletedActivityBinding)bind(component, view, R.layout.challenge_completed_activity);
  }
}
