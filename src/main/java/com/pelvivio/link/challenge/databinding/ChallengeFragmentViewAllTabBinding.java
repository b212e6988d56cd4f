/*
 * Declares the view handles and the variable of the view-all tab layout, plus the static ways to
 * obtain a binding for it. The inflate overloads build that layout, with or without a parent, and
 * bind wraps a view already inflated from it. Both fall back to the library's default component
 * unless one is passed. A subclass supplies setViewModel and the binding logic, and getViewModel
 * returns whatever was last stored in mViewModel.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ChallengeFragmentViewAllTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Protected so the subclass setter can assign it; null until a view model is set.
   */
  @Bindable
  protected ChallengeViewAllTabViewModel mViewModel;

  /**
   * Called by a subclass, which supplies the views; _localFieldCount is how many observable slots
   * that subclass tracks.
   */
  protected ChallengeFragmentViewAllTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, TextView errorTextView,
      RecyclerView listView, LinearLayout loadingContainer, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.listView = listView;
    this.loadingContainer = loadingContainer;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeFragmentViewAllTabBinding>inflateInternal(inflater, R.layout.challenge_fragment_view_all_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeFragmentViewAllTabBinding>inflateInternal(inflater, R.layout.challenge_fragment_view_all_tab, null, false, component);
  }

  public static ChallengeFragmentViewAllTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeFragmentViewAllTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ChallengeFragmentViewAllTabBinding)bind(component, view, R.layout.challenge_fragment_view_all_tab);
  }

  @Nullable
  public ChallengeViewAllTabViewModel getViewModel() {
    // May return null; nothing here requires a view model before binding.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChallengeViewAllTabViewModel viewModel);
}
