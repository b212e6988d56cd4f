/*
 * Declares the typed handle for the read-state challenge card. It exposes the root card, holds the
 * bindable challenge and timezone, and creates instances by inflating
 * challenge_layout_home_challenge_item_read or by binding an existing root view. The convenience
 * overloads supply the default DataBindingComponent and forward to the library's inflateInternal
 * or bind. The setters are abstract, so values are stored and applied by a concrete subclass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutHomeChallengeItemReadBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The root card of the layout, mapped from slot 0.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcContainer;
  /**
   * Exposed through getChallenge; a subclass assigns it in setChallenge.
   */
  @Bindable
  protected com.pelvivio.link.challenge.repo.domain.Challenge mChallenge;
  @Bindable
  protected String mTimezone;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass registers.
   */
  protected ChallengeLayoutHomeChallengeItemReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.card.MaterialCardView mcContainer) {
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
  public static ChallengeLayoutHomeChallengeItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemReadBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the card is added to root; otherwise root only supplies layout
    // params.
    return androidx.databinding.ViewDataBinding.<ChallengeLayoutHomeChallengeItemReadBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_read, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemReadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the card is returned detached.
    return androidx.databinding.ViewDataBinding.<ChallengeLayoutHomeChallengeItemReadBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_read, null, false, component);
  }

  public static ChallengeLayoutHomeChallengeItemReadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of challenge_layout_home_challenge_item_read for the result to be
    // of this type.
    return (ChallengeLayoutHomeChallengeItemReadBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_read);
  }
}
