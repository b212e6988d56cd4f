/*
 * Declares the typed handle for the not-interested challenge card. It exposes the root card view,
 * holds the bindable challenge and timezone, and builds instances either from a LayoutInflater or
 * from an existing view. Every inflate and bind overload ends in the library's inflateInternal or
 * bind, with this layout's resource id and the default DataBindingComponent unless a component is
 * passed in. The setters are abstract and are filled in by the Impl subclass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutHomeChallengeItemNotInterestedBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The root card of the layout, mapped from slot 0.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcContainer;
  /**
   * Assigned by the subclass's setChallenge and read back by getChallenge and executeBindings.
   */
  @Bindable
  protected com.pelvivio.link.challenge.repo.domain.Challenge mChallenge;
  @Bindable
  protected String mTimezone;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the Impl passes 0.
   */
  protected ChallengeLayoutHomeChallengeItemNotInterestedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView mcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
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
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root; otherwise root only supplies
    // layout params.
    return androidx.databinding.ViewDataBinding.<ChallengeLayoutHomeChallengeItemNotInterestedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_not_interested, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the card is inflated detached and its XML layout params are not
    // resolved against a parent.
    return androidx.databinding.ViewDataBinding.<ChallengeLayoutHomeChallengeItemNotInterestedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_not_interested, null, false, component);
  }

  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of challenge_layout_home_challenge_item_not_interested for the
    // binding to match this type.
    return (ChallengeLayoutHomeChallengeItemNotInterestedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_not_interested);
  }
}
