/*
 * Declares the views of the notification list layout: an included empty-state binding, the root
 * linear layout, the list, a progress bar and the swipe-to-refresh container. It has no bindable
 * variables, so it only hands out these view references. Each static factory without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. Every path inflates or binds R.layout.notification_fragment_notifications.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.notification.R;

public abstract class NotificationFragmentNotificationsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included empty-state layout, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final NotificationListEmptyViewBinding emptyLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final SwipeRefreshLayout notificationRefresh;

  /**
   * Every field is final and is assigned once here from the views the subclass constructor passes
   * in.
   */
  protected NotificationFragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationListEmptyViewBinding emptyLayout, LinearLayout llRoot,
      RecyclerView notificationList, ProgressBar notificationProgress,
      SwipeRefreshLayout notificationRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llRoot = llRoot;
    this.notificationList = notificationList;
    this.notificationProgress = notificationProgress;
    this.notificationRefresh = notificationRefresh;
  }

  @NonNull
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<NotificationFragmentNotificationsBinding>inflateInternal(inflater, R.layout.notification_fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not applied as layout
    // parameters.
    return ViewDataBinding.<NotificationFragmentNotificationsBinding>inflateInternal(inflater, R.layout.notification_fragment_notifications, null, false, component);
  }

  @NonNull
  public static NotificationFragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view of this layout instead of creating new views; the layout id
    // selects the binding class.
    return (NotificationFragmentNotificationsBinding)bind(component, view, R.layout.notification_fragment_notifications);
  }
}
