/*
 * Declares the typed binding for the completed-challenge card layout, exposing the card container,
 * the status text view and the claim-your-award text view. It also holds a bindable Challenge and
 * timezone string. The static inflate and bind overloads pass this layout's resource id to the
 * data binding library, and the overloads without a component argument forward to the deprecated
 * ones using the default component. A subclass implements the setters and writes the views when a
 * rebind runs.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutHomeChallengeItemCompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcContainer;

  @NonNull
  public final TextView tvChallengeStatus;

  @NonNull
  public final TextView tvClaimYourAward;

  /**
   * Null is accepted, and the subclass then shows no title and a background colour of 0.
   */
  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected String mTimezone;

  /**
   * The subclass supplies the three views by casting them from its mapped array before this
   * constructor stores them.
   */
  protected ChallengeLayoutHomeChallengeItemCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcContainer, TextView tvChallengeStatus,
      TextView tvClaimYourAward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
    this.tvChallengeStatus = tvChallengeStatus;
    this.tvClaimYourAward = tvClaimYourAward;
  }

  /**
   * Implementations mark the challenge dirty and schedule a rebind, so writing mChallenge directly
   * would leave the views stale.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  /**
   * Changing only the timezone causes the subclass to rebind the description alone.
   */
  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot follows
    // LayoutInflater's rules.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemCompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemCompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_completed, null, false, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one recycled by a list adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ChallengeLayoutHomeChallengeItemCompletedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_completed);
  }
}
