/*
 * Declares the typed view handles for the app_home_user_profile data-binding layout and the static
 * entry points that create a binding for it. Each inflate overload and bind pass the layout id to
 * the ViewDataBinding helpers. The concrete binding for that layout fills in the fields through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads that take a component do all
 * the work.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;
import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.notification.vm.BannerNotificationSummaryView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class AppHomeUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final BannerNotificationSummaryView bannerNotificationView;

  @NonNull
  public final LinearLayout datePicker;

  @NonNull
  public final TextView homeCalendar;

  @NonNull
  public final IconTextView itTriangleDown;

  @NonNull
  public final LoginUserAvatar userAvatar;

  @NonNull
  public final IconTextView userBarcode;

  @NonNull
  public final LinearLayout userInfoDetails;

  @NonNull
  public final RelativeLayout userInfoSummary;

  @NonNull
  public final TextView userInfoSummaryTitle;

  @NonNull
  public final FrameLayout userProfile;

  @NonNull
  public final TextView username;

  /**
   * Called by the concrete binding with views already resolved from the layout; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected AppHomeUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerNotificationSummaryView bannerNotificationView, LinearLayout datePicker,
      TextView homeCalendar, IconTextView itTriangleDown, LoginUserAvatar userAvatar,
      IconTextView userBarcode, LinearLayout userInfoDetails, RelativeLayout userInfoSummary,
      TextView userInfoSummaryTitle, FrameLayout userProfile, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNotificationView = bannerNotificationView;
    this.datePicker = datePicker;
    this.homeCalendar = homeCalendar;
    this.itTriangleDown = itTriangleDown;
    this.userAvatar = userAvatar;
    this.userBarcode = userBarcode;
    this.userInfoDetails = userInfoDetails;
    this.userInfoSummary = userInfoSummary;
    this.userInfoSummaryTitle = userInfoSummaryTitle;
    this.userProfile = userProfile;
    this.username = username;
  }

  @NonNull
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload so that both share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_home_user_profile and returns the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<AppHomeUserProfileBinding>inflateInternal(inflater, R.layout.app_home_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<AppHomeUserProfileBinding>inflateInternal(inflater, R.layout.app_home_user_profile, null, false, component);
  }

  public static AppHomeUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHomeUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the result is cast to this type because the base bind
    // returns a ViewDataBinding.
    return (AppHomeUserProfileBinding)bind(component, view, R.layout.app_home_user_profile);
  }
}
