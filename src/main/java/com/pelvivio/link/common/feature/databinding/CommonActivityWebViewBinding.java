/*
 * Exposes the common_activity_web_view layout as public final view fields: a top bar of icon
 * buttons, a WebView, an error panel with a retry button, and two progress bars. The static
 * inflate and bind overloads all resolve that layout id through ViewDataBinding. A subclass fills
 * every field once through the protected constructor, so the fields never change for the binding's
 * lifetime.
 */
package com.pelvivio.link.common.feature.databinding;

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

import com.pelvivio.link.common.feature.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class CommonActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBackward;

  @NonNull
  public final IconTextView btnClose;

  @NonNull
  public final IconTextView btnForward;

  @NonNull
  public final IconTextView btnRefresh;

  @NonNull
  public final RelativeLayout errorContainer;

  /**
   * The concrete binding tints this bar with the color theme's primary color on API 21 and above.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * A separate ProgressBar from loadingProgress; the concrete binding applies nothing to it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView webView;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass picks each
   * argument from the mapped array by its own index. Swapping two arguments of the same type (any
   * of the four IconTextViews, or the two ProgressBars) would still compile but put the wrong view
   * under a name.
   */
  protected CommonActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView btnBackward, IconTextView btnClose, IconTextView btnForward,
      IconTextView btnRefresh, RelativeLayout errorContainer, ProgressBar loadingProgress,
      ProgressBar progressBar, MaterialButton retryButton, LinearLayout topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackward = btnBackward;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the new tree correct layout params without adding
    // it to root.
    return ViewDataBinding.<CommonActivityWebViewBinding>inflateInternal(inflater, R.layout.common_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<CommonActivityWebViewBinding>inflateInternal(inflater, R.layout.common_activity_web_view, null, false, component);
  }

  public static CommonActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from common_activity_web_view, because the layout id picks the
    // binding class the cast relies on.
    return (CommonActivityWebViewBinding)bind(component, view, R.layout.common_activity_web_view);
  }
}
