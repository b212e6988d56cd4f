/*
 * Binds the challenge_challenge_list_view layout. It exposes the header text, challenge list,
 * view-all link and view-all button, plus two bindable variables: the Boolean noChallenge and a
 * click listener. The setters are abstract so the implementation can mark dirty bits and schedule
 * a rebind, while the getters here return the last stored value. The inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() when none is given, and all of them use the same
 * layout id.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.challenge.R;
import com.google.android.material.button.MaterialButton;

public abstract class ChallengeChallengeListViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewAllChallenges;

  @NonNull
  public final RecyclerView rvChallengeList;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView viewAllChallenges;

  /**
   * Boxed so it can be null; the implementation unboxes null to false when binding.
   */
  @Bindable
  protected Boolean mNoChallenge;

  /**
   * May be null; the implementation passes it unchanged to both the button and the link view.
   */
  @Bindable
  protected OnClickListener mViewAllClicked;

  protected ChallengeChallengeListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnViewAllChallenges, RecyclerView rvChallengeList,
      TextView tvChallenge, TextView viewAllChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllChallenges = btnViewAllChallenges;
    this.rvChallengeList = rvChallengeList;
    this.tvChallenge = tvChallenge;
    this.viewAllChallenges = viewAllChallenges;
  }

  /**
   * Implementations store the value and request a rebind rather than touching the views directly.
   */
  public abstract void setNoChallenge(@Nullable Boolean noChallenge);

  @Nullable
  public Boolean getNoChallenge() {
    // Returns only the stored value, which stays null until setNoChallenge is called.
    return mNoChallenge;
  }

  public abstract void setViewAllClicked(@Nullable OnClickListener viewAllClicked);

  @Nullable
  public OnClickListener getViewAllClicked() {
    return mViewAllClicked;
  }

  @NonNull
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.challenge_challenge_list_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater root and attachToRoot rules and returns the binding for this
    // layout.
    return ViewDataBinding.<ChallengeChallengeListViewBinding>inflateInternal(inflater, R.layout.challenge_challenge_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.challenge_challenge_list_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached for the caller to add.
    return ViewDataBinding.<ChallengeChallengeListViewBinding>inflateInternal(inflater, R.layout.challenge_challenge_list_view, null, false, component);
  }

  public static ChallengeChallengeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChallengeChallengeListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ChallengeChallengeListViewBinding)bind(component, view, R.layout.challenge_challenge_list_view);
  }
}
