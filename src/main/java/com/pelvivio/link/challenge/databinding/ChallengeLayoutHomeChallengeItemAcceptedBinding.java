/*
 * Declares the typed binding for the accepted-challenge card layout, exposing the flag icon, the
 * card container and the goal text view. It also holds two bindable inputs, a Challenge and a
 * timezone string. Callers obtain an instance through the static inflate or bind methods, each of
 * which passes this layout's resource id to the data binding library. A subclass implements the
 * setters and fills the views on the next binding pass.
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
import com.joanzapata.iconify.widget.IconTextView;

public abstract class ChallengeLayoutHomeChallengeItemAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itFlag;

  @NonNull
  public final MaterialCardView mcContainer;

  @NonNull
  public final TextView tvGoalWithUnit;

  /**
   * Read by the subclass during a pass; a null challenge is allowed and yields an empty title and
   * a colour of 0.
   */
  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected String mTimezone;

  /**
   * The three views come from the subclass, which casts them out of its mapped view array before
   * calling here.
   */
  protected ChallengeLayoutHomeChallengeItemAcceptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView itFlag, MaterialCardView mcContainer,
      TextView tvGoalWithUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itFlag = itFlag;
    this.mcContainer = mcContainer;
    this.tvGoalWithUnit = tvGoalWithUnit;
  }

  /**
   * Implementations store the value and mark it dirty, so assigning the field directly would not
   * refresh the views.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent installed on DataBindingUtil
    // supplies the adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root;
    // attachToRoot has LayoutInflater's meaning.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemAcceptedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose XML layout parameters
    // were not resolved against any container.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemAcceptedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_accepted, null, false, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding bind(@NonNull View view) {
    // The view must be the root of this layout, which is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding type registered for this layout id.
    return (ChallengeLayoutHomeChallengeItemAcceptedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_accepted);
  }
}
