/*
 * Declares the typed binding for the incomplete-challenge card layout, exposing the card container
 * and progressInfo, the binding of an included progress layout. It also carries a bindable
 * Challenge and timezone string for a subclass to apply. The static inflate and bind methods pass
 * this layout's resource id to the data binding library. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutHomeChallengeItemIncompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcContainer;

  /**
   * The included layout has its own binding, so its views are reached through this object.
   */
  @NonNull
  public final ChallengeProgressInfoLayoutBinding progressInfo;

  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected String mTimezone;

  /**
   * Unlike the other two cards, this constructor receives a nested binding and not a plain view
   * for the progress section.
   */
  protected ChallengeLayoutHomeChallengeItemIncompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcContainer,
      ChallengeProgressInfoLayoutBinding progressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
    this.progressInfo = progressInfo;
  }

  /**
   * Implementations are expected to store the value and request a rebind, so setting mChallenge
   * directly leaves the views unchanged.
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
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot follows
    // LayoutInflater's rules.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemIncompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_incompleted, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no container's layout
    // parameters applied.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemIncompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_incompleted, null, false, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (ChallengeLayoutHomeChallengeItemIncompletedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_incompleted);
  }
}
