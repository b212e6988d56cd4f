/*
 * Declares the view fields and the one bindable variable of the banner notification summary
 * layout, plus static factories that inflate that layout or bind an existing view. Subclasses
 * supply setNotification, and getNotification returns the stored mNotification. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. So every path ends in inflateInternal or bind with
 * R.layout.notification_banner_notification_summary_view.
 */
package com.pelvivio.link.notification.databinding;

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

import com.pelvivio.link.notification.R;
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class NotificationBannerNotificationSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bannerBgCard;

  @NonNull
  public final IconTextView closeButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout viewMoreSection;

  /**
   * Read back by getNotification; the implementation assigns it in setNotification before marking
   * itself dirty.
   */
  @Bindable
  protected BannerNotificationEntity mNotification;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected NotificationBannerNotificationSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bannerBgCard, IconTextView closeButton,
      TextView contentTv, LinearLayout viewMoreSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgCard = bannerBgCard;
    this.closeButton = closeButton;
    this.contentTv = contentTv;
    this.viewMoreSection = viewMoreSection;
  }

  public abstract void setNotification(@Nullable BannerNotificationEntity notification);

  @Nullable
  public BannerNotificationEntity getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated view; with true, the view is added to it.
    return ViewDataBinding.<NotificationBannerNotificationSummaryViewBinding>inflateInternal(inflater, R.layout.notification_banner_notification_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not turned into
    // layout parameters until the view is added to a container.
    return ViewDataBinding.<NotificationBannerNotificationSummaryViewBinding>inflateInternal(inflater, R.layout.notification_banner_notification_summary_view, null, false, component);
  }

  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBannerNotificationSummaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating new views; the layout id
    // selects the binding class.
    return (NotificationBannerNotificationSummaryViewBinding)bind(component, view, R.layout.notification_banner_notification_summary_view);
  }
}
