/*
 * Declares the typed view references for the notification_activity_notification_detail layout, and
 * three bindable variables: the activity, the message entity and a back-click listener. Getters
 * return the stored fields, while the setters are abstract and left to a subclass. The static
 * inflate and bind overloads work as for the actionbar binding. Those without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.NotificationDetailActivity;
import com.pelvivio.link.notification.R;
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class NotificationActivityNotificationDetailBinding extends ViewDataBinding {
  public final WebView htmlContent;

  public final IconTextView itBack;

  /**
   * The included loading view has a binding of its own, so its views are reached through this
   * field rather than directly.
   */
  public final NotificationDetailLoadingViewBinding loadingLayout;

  public final TextView txtContent;

  @Bindable
  protected NotificationDetailActivity mActivity;

  @Bindable
  protected NotificationMessageEntity mData;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views are
   * supplied by the subclass after it maps the layout.
   */
  protected NotificationActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView htmlContent, IconTextView itBack,
      NotificationDetailLoadingViewBinding loadingLayout, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlContent = htmlContent;
    this.itBack = itBack;
    this.loadingLayout = loadingLayout;
    this.txtContent = txtContent;
  }

  public abstract void setActivity(@Nullable NotificationDetailActivity activity);

  public NotificationDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable NotificationMessageEntity data);

  public NotificationMessageEntity getData() {
    return mData;
  }

  /**
   * This is the listener the layout uses for back clicks. A null value leaves no listener to call.
   */
  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
                android.view.LayoutInflater, int, android.view.ViewGroup, boolean, androidx.databinding.DataBindingComponent)
                instead
   */
  @Deprecated
  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.notification_activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
                android.view.LayoutInflater.from(parent.context), R.layout.YourLayoutName, parent, false, DataBindingUtil.getDefaultComponent())
                instead
   */
  @Deprecated
  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is returned detached for the
    // caller to attach.
    return ViewDataBinding.<NotificationActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.notification_activity_notification_detail, null, false, component);
  }

  public static NotificationActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent()) instead.
   */
  @Deprecated
  public static NotificationActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding class. A view whose tag does
    // not match makes the mapper throw IllegalArgumentException.
    return (NotificationActivityNotificationDetailBinding)bind(component, view, R.layout.notification_activity_notification_detail);
  }
}
