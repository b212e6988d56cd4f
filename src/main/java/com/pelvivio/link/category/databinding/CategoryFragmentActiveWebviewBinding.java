/*
 * Declares the typed view references for the category_fragment_active_webview layout: a top bar of
 * five icon buttons, each paired by name with a RelativeLayout, a WebView, an error panel with a
 * retry button, and two progress bars. The constructor only stores the views it is given.
 * CategoryFragmentActiveWebviewBindingImpl supplies those views from its bindings array and does
 * the rendering. The static inflate and bind methods funnel into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class CategoryFragmentActiveWebviewBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBackward;

  @NonNull
  public final IconTextView btnClose;

  @NonNull
  public final IconTextView btnForward;

  @NonNull
  public final IconTextView btnHome;

  @NonNull
  public final IconTextView btnRefresh;

  @NonNull
  public final RelativeLayout containerBtnBackward;

  @NonNull
  public final RelativeLayout containerBtnClose;

  @NonNull
  public final RelativeLayout containerBtnForward;

  @NonNull
  public final RelativeLayout containerBtnHome;

  @NonNull
  public final RelativeLayout containerBtnRefresh;

  @NonNull
  public final RelativeLayout errorContainer;

  /**
   * The Impl subclass tints loadingProgress with the theme's primary colour, while progressBar
   * receives no binding there.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields to watch, and the Impl
   * subclass passes 0. The remaining arguments must arrive in exactly this order, since each is
   * assigned to its like-named field with no checks.
   */
  protected CategoryFragmentActiveWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBackward, IconTextView btnClose, IconTextView btnForward,
      IconTextView btnHome, IconTextView btnRefresh, RelativeLayout containerBtnBackward,
      RelativeLayout containerBtnClose, RelativeLayout containerBtnForward,
      RelativeLayout containerBtnHome, RelativeLayout containerBtnRefresh,
      RelativeLayout errorContainer, ProgressBar loadingProgress, ProgressBar progressBar,
      MaterialButton retryButton, LinearLayout topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackward = btnBackward;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnHome = btnHome;
    this.btnRefresh = btnRefresh;
    this.containerBtnBackward = containerBtnBackward;
    this.containerBtnClose = containerBtnClose;
    this.containerBtnForward = containerBtnForward;
    this.containerBtnHome = containerBtnHome;
    this.containerBtnRefresh = containerBtnRefresh;
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding typed to this class, passing
    // root and attachToRoot through unchanged.
    return ViewDataBinding.<CategoryFragmentActiveWebviewBinding>inflateInternal(inflater, R.layout.category_fragment_active_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryFragmentActiveWebviewBinding>inflateInternal(inflater, R.layout.category_fragment_active_webview, null, false, component);
  }

  public static CategoryFragmentActiveWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentActiveWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding for the view under this layout id, and the cast narrows it,
    // so the view should come from this layout.
    return (CategoryFragmentActiveWebviewBinding)bind(component, view, R.layout.category_fragment_active_webview);
  }
}
