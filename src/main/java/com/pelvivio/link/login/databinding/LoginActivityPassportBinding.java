/*
 * Wraps the login_activity_passport layout as a data-binding object whose final fields hold the
 * layout's views, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * LoginActivityPassportBindingImpl supplies the views through the protected constructor, so each
 * field is set once and the instance never changes which views it refers to.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvivio.link.login.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class LoginActivityPassportBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final View concealedSwitchView;

  @NonNull
  public final RelativeLayout errContainer;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout fakeActionBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IconTextView itRetry;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns the views in the order received; _localFieldCount goes to ViewDataBinding and is the
   * number of observable fields the subclass tracks, which LoginActivityPassportBindingImpl passes
   * as 0.
   */
  protected LoginActivityPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, View concealedSwitchView, RelativeLayout errContainer, TextView errorTv,
      LinearLayout fakeActionBar, FragmentContainerView fragmentContainer, IconTextView itRetry,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.concealedSwitchView = concealedSwitchView;
    this.errContainer = errContainer;
    this.errorTv = errorTv;
    this.fakeActionBar = fakeActionBar;
    this.fragmentContainer = fragmentContainer;
    this.itRetry = itRetry;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because root and attachToRoot go to inflateInternal, the caller decides whether the new tree
    // joins root; with attachToRoot false, root is at most a source of layout parameters.
    return ViewDataBinding.<LoginActivityPassportBinding>inflateInternal(inflater, R.layout.login_activity_passport, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<LoginActivityPassportBinding>inflateInternal(inflater, R.layout.login_activity_passport, null, false, component);
  }

  public static LoginActivityPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout is a
    // LoginActivityPassportBinding.
    return (LoginActivityPassportBinding)bind(component, view, R.layout.login_activity_passport);
  }
}
