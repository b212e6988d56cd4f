/*
 * Declares the typed view holder for the empty-list layout: an icon, the container LinearLayout
 * and the message TextView, each assigned once in the constructor. Its static inflate and bind
 * factories all resolve through the data binding framework to the notification_list_empty_view
 * layout, and that framework supplies the concrete binding. The overloads without a component
 * argument pass DataBindingUtil's default component, which is null unless one was set globally.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.R;

public abstract class NotificationListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageWhite;

  @NonNull
  public final LinearLayout notificationEmptyView;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks;
   * NotificationListEmptyViewBindingImpl passes 0.
   */
  protected NotificationListEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageWhite, LinearLayout notificationEmptyView,
      TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageWhite = ivMessageWhite;
    this.notificationEmptyView = notificationEmptyView;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListEmptyViewBinding>inflateInternal(inflater, R.layout.notification_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the parent layout params of the layout's root
    // are not applied.
    return ViewDataBinding.<NotificationListEmptyViewBinding>inflateInternal(inflater, R.layout.notification_list_empty_view, null, false, component);
  }

  public static NotificationListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a notification_list_empty_view layout for the cast to hold.
    return (NotificationListEmptyViewBinding)bind(component, view, R.layout.notification_list_empty_view);
  }
}
