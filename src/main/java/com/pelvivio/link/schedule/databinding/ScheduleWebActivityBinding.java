/*
 * Exposes ten views of the schedule_web_activity layout as final fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.schedule_web_activity,
 * which picks the concrete subclass that fills the fields through the protected constructor. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * deprecated partners, so each pair shares one path.
 */
package com.pelvivio.link.schedule.databinding;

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

import com.pelvivio.link.schedule.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class ScheduleWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views already cast, and they are stored once; the non-null annotations
   * on the fields hold only if every argument is non-null. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ScheduleWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, IconTextView btnBackward, IconTextView btnClose,
      IconTextView btnForward, IconTextView btnRefresh, RelativeLayout errorContainer,
      ProgressBar progressBar, MaterialButton retryButton, LinearLayout topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnBackward = btnBackward;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.topBar = topBar;
    this.webView = webView;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with root null nothing is attached
   * and no parent layout parameters apply.
   */
  @NonNull
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleWebActivityBinding>inflateInternal(inflater, R.layout.schedule_web_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot() in
   * a window or view itself.
   */
  @NonNull
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleWebActivityBinding>inflateInternal(inflater, R.layout.schedule_web_activity, null, false, component);
  }

  public static ScheduleWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a schedule_web_activity hierarchy, since bind looks the
    // binding up by that layout id.
    return (ScheduleWebActivityBinding)bind(component, view, R.layout.schedule_web_activity);
  }
}
