/*
 * Binds the challenge_activity_view_all_challenges layout by holding typed references to its back
 * icon, action bar, TabLayout and ViewPager2, and offers static inflate and bind entry points.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Every path inflates or binds with the same layout id.
 * The constructor only stores the views, and the subclass handles rebinding.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.challenge.R;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class ChallengeActivityViewAllChallengesBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpChallenge;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks;
   * the implementation below passes 0.
   */
  protected ChallengeActivityViewAllChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView itBack, RelativeLayout rlActionBar, TabLayout tabLayout,
      ViewPager2 vpChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itBack = itBack;
    this.rlActionBar = rlActionBar;
    this.tabLayout = tabLayout;
    this.vpChallenge = vpChallenge;
  }

  @NonNull
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.challenge_activity_view_all_challenges, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as in
    // LayoutInflater.inflate; with true, the inflated tree is added to root.
    return ViewDataBinding.<ChallengeActivityViewAllChallengesBinding>inflateInternal(inflater, R.layout.challenge_activity_view_all_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.challenge_activity_view_all_challenges, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree detached and without parent layout
    // parameters, so the caller adds it to a hierarchy itself.
    return ViewDataBinding.<ChallengeActivityViewAllChallengesBinding>inflateInternal(inflater, R.layout.challenge_activity_view_all_challenges, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ChallengeActivityViewAllChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout id.
    return (ChallengeActivityViewAllChallengesBinding)bind(component, view, R.layout.challenge_activity_view_all_challenges);
  }
}
