/*
 * Declares the typed binding for the account screen layout. It exposes views of that layout as
 * non-null final fields, holds six bindable variables (the agency, four click listeners and the
 * view model) and offers static inflate and bind factories. The constructor fills the view fields
 * once from views the subclass has already resolved. The setters are abstract so the concrete
 * subclass can mark what changed and schedule a rebind, while the getters here only return the
 * last stored value. Callers obtain an instance through inflate or bind and then set the
 * variables; the subclass copies their values into the views.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.api.domain.AgencyEntity;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.MyAccountItemView;
import com.pelvivio.link.my.account.view.MyAccountViewModel;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class MyaccountActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final MyAccountItemView activityWishList;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final FrameLayout layoutProfile;

  @NonNull
  public final MyAccountItemView lineActivityCheckIn;

  @NonNull
  public final MyAccountItemView lineBadges;

  @NonNull
  public final MyAccountItemView lineChangeLanguage;

  @NonNull
  public final MyAccountItemView lineFavoritFacility;

  @NonNull
  public final MyAccountItemView lineMembershipCards;

  @NonNull
  public final LinearLayout llUserBg;

  @NonNull
  public final IconTextView myAccountBtnBack;

  @NonNull
  public final MaterialButton signOut;

  @NonNull
  public final NestedScrollView topContent;

  @NonNull
  public final TextView tvSwitchAgency;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userAvatarBg;

  @NonNull
  public final TextView username;

  @Bindable
  protected AgencyEntity mAgency;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnBadgesClicked;

  @Bindable
  protected View.OnClickListener mOnDeleteMyAccountClicked;

  @Bindable
  protected View.OnClickListener mOnLogoutClicked;

  @Bindable
  protected MyAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers for
   * change tracking. The views arrive already resolved and are only stored here.
   */
  protected MyaccountActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAccountItemView activityWishList, TextView appVersion, LinearLayout bottomContent,
      FrameLayout layoutProfile, MyAccountItemView lineActivityCheckIn, MyAccountItemView lineBadges,
      MyAccountItemView lineChangeLanguage, MyAccountItemView lineFavoritFacility,
      MyAccountItemView lineMembershipCards, LinearLayout llUserBg, IconTextView myAccountBtnBack,
      MaterialButton signOut, NestedScrollView topContent, TextView tvSwitchAgency,
      ImageView userAvatar, ImageView userAvatarBg, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWishList = activityWishList;
    this.appVersion = appVersion;
    this.bottomContent = bottomContent;
    this.layoutProfile = layoutProfile;
    this.lineActivityCheckIn = lineActivityCheckIn;
    this.lineBadges = lineBadges;
    this.lineChangeLanguage = lineChangeLanguage;
    this.lineFavoritFacility = lineFavoritFacility;
    this.lineMembershipCards = lineMembershipCards;
    this.llUserBg = llUserBg;
    this.myAccountBtnBack = myAccountBtnBack;
    this.signOut = signOut;
    this.topContent = topContent;
    this.tvSwitchAgency = tvSwitchAgency;
    this.userAvatar = userAvatar;
    this.userAvatarBg = userAvatarBg;
    this.username = username;
  }

  /**
   * This setter is abstract so the subclass can store the agency in mAgency and also mark the
   * dependent views for rebinding. The getter below returns the stored value and triggers nothing.
   */
  public abstract void setAgency(@Nullable AgencyEntity agency);

  @Nullable
  public AgencyEntity getAgency() {
    return mAgency;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnBadgesClicked(@Nullable View.OnClickListener onBadgesClicked);

  @Nullable
  public View.OnClickListener getOnBadgesClicked() {
    return mOnBadgesClicked;
  }

  public abstract void setOnDeleteMyAccountClicked(@Nullable View.OnClickListener onDeleteMyAccountClicked);

  @Nullable
  public View.OnClickListener getOnDeleteMyAccountClicked() {
    return mOnDeleteMyAccountClicked;
  }

  public abstract void setOnLogoutClicked(@Nullable View.OnClickListener onLogoutClicked);

  @Nullable
  public View.OnClickListener getOnLogoutClicked() {
    return mOnLogoutClicked;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the same meaning as for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component name the same layout resource, so the returned
    // binding's views always come from the account layout.
    return ViewDataBinding.<MyaccountActivityAccountBinding>inflateInternal(inflater, R.layout.myaccount_activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, and its root
    // layout params are not resolved against a parent.
    return ViewDataBinding.<MyaccountActivityAccountBinding>inflateInternal(inflater, R.layout.myaccount_activity_account, null, false, component);
  }

  public static MyaccountActivityAccountBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component just as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountActivityAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for the given layout id; the cast assumes the view came from
    // the account layout.
    return (MyaccountActivityAccountBinding)bind(component, view, R.layout.myaccount_activity_account);
  }
}
