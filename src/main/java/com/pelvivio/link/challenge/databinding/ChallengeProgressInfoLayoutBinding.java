/*
 * Abstract data binding for the challenge progress layout. It exposes six views: the outer and
 * inner ConstraintLayouts, a guideline, the progress bar and two text views. A single bindable
 * Challenge variable drives the display; its setter is abstract, so the subclass stores it and
 * schedules a rebind. The static inflate overloads inflate the progress layout, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;

public abstract class ChallengeProgressInfoLayoutBinding extends ViewDataBinding {
  /**
   * clMain is the layout's root view, as the subclass maps it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * guideline8 and textContainer carry no binding expressions; they are found by id and exposed
   * only for direct use.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvGoal;

  /**
   * The one input for every bound property; the getter returns the stored reference, even while a
   * rebind is still pending.
   */
  @Bindable
  protected Challenge mData;

  /**
   * The views are passed in the subclass's slot order and stored as final fields, so they stay
   * fixed for the life of the binding.
   */
  protected ChallengeProgressInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, Guideline guideline8, ProgressBar progressBar,
      ConstraintLayout textContainer, TextView tvCurrentProgress, TextView tvGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.guideline8 = guideline8;
    this.progressBar = progressBar;
    this.textContainer = textContainer;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvGoal = tvGoal;
  }

  public abstract void setData(@Nullable Challenge data);

  @Nullable
  public Challenge getData() {
    return mData;
  }

  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ChallengeProgressInfoLayoutBinding>inflateInternal(inflater, R.layout.challenge_progress_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of any future parent are not applied here.
    return ViewDataBinding.<ChallengeProgressInfoLayoutBinding>inflateInternal(inflater, R.layout.challenge_progress_info_layout, null, false, component);
  }

  public static ChallengeProgressInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeProgressInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from the progress info layout.
    return (ChallengeProgressInfoLayoutBinding)bind(component, view, R.layout.challenge_progress_info_layout);
  }
}
