/*
 * Declares the typed handle for the ongoing challenge card. It exposes the root card and the
 * binding of its included progress-info layout, holds the bindable challenge and timezone, and
 * builds instances from a LayoutInflater or an existing view. Each inflate and bind overload
 * passes this layout's resource id to the library's inflateInternal or bind, with the default
 * DataBindingComponent unless a component is given. The setters are abstract and are implemented
 * by the Impl subclass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutHomeChallengeItemOnGoingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The root card of the layout, mapped from slot 0.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcContainer;
  /**
   * Binding of the included progress-info layout; the Impl registers it as local field 0 and runs
   * its bindings from executeBindings.
   */
  @NonNull
  public final com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding progressInfo;
  /**
   * Assigned by the subclass's setChallenge and read back by getChallenge and executeBindings.
   */
  @Bindable
  protected com.pelvivio.link.challenge.repo.domain.Challenge mChallenge;
  @Bindable
  protected String mTimezone;

  /**
   * The subclass passes 1 as _localFieldCount, one field for the included progress binding.
   */
  protected ChallengeLayoutHomeChallengeItemOnGoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.card.MaterialCardView mcContainer,
      com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding progressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
    this.progressInfo = progressInfo;
  }

  public abstract void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge);

  public abstract void setTimezone(@Nullable String Timezone);

  @Nullable
  public com.pelvivio.link.challenge.repo.domain.Challenge getChallenge() {
    return mChallenge;
  }

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the card is added to root; otherwise root only supplies layout
    // params.
    return androidx.databinding.ViewDataBinding.<ChallengeLayoutHomeChallengeItemOnGoingBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_on_going, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the card is returned detached.
    return androidx.databinding.ViewDataBinding.<ChallengeLayoutHomeChallengeItemOnGoingBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_on_going, null, false, component);
  }

  public static ChallengeLayoutHomeChallengeItemOnGoingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemOnGoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of challenge_layout_home_challenge_item_on_going for the result to
    // be of this type.
    return (ChallengeLayoutHomeChallengeItemOnGoingBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_on_going);
  }
}
