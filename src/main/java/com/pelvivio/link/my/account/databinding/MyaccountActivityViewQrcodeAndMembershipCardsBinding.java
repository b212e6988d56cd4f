/*
 * Holds typed references to the views of a layout with two back buttons, a radio group top bar
 * holding QR code and membership card radio buttons, a ViewPager2 and a card around the tab bar.
 * It also declares five bindable variables: a family member, back and switch click listeners, a
 * nullable show-switch flag and the view model. Their abstract setters must be implemented by a
 * subclass to update the views. The static inflate methods produce an instance by inflating the
 * layout, and the bind methods attach to a view already inflated from it.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class MyaccountActivityViewQrcodeAndMembershipCardsBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final IconTextView backButtonPlaceholder;

  @NonNull
  public final RadioButton btnMembershipCards;

  @NonNull
  public final RadioButton btnQrCode;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialCardView tabBarLayout;

  @NonNull
  public final RadioGroup topBar;

  @NonNull
  public final LinearLayout topBarLayout;

  /**
   * Stored by the subclass's setMember and returned unchanged by getMember.
   */
  @Bindable
  protected FamilyMemberEntity mMember;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnSwitchClicked;

  /**
   * Boxed rather than primitive, so it stays null, which is distinct from false, until
   * setShowSwitch is called.
   */
  @Bindable
  protected Boolean mShowSwitch;

  @Bindable
  protected ViewQrcodeAndMembershipCardsVM mViewModel;

  /**
   * Every view argument is stored as given; only _localFieldCount reaches ViewDataBinding, which
   * uses it to size its observer slots.
   */
  protected MyaccountActivityViewQrcodeAndMembershipCardsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IconTextView backButton,
      IconTextView backButtonPlaceholder, RadioButton btnMembershipCards, RadioButton btnQrCode,
      ViewPager2 pager, MaterialCardView tabBarLayout, RadioGroup topBar,
      LinearLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonPlaceholder = backButtonPlaceholder;
    this.btnMembershipCards = btnMembershipCards;
    this.btnQrCode = btnQrCode;
    this.pager = pager;
    this.tabBarLayout = tabBarLayout;
    this.topBar = topBar;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setMember(@Nullable FamilyMemberEntity member);

  @Nullable
  public FamilyMemberEntity getMember() {
    return mMember;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnSwitchClicked(@Nullable View.OnClickListener onSwitchClicked);

  @Nullable
  public View.OnClickListener getOnSwitchClicked() {
    return mOnSwitchClicked;
  }

  public abstract void setShowSwitch(@Nullable Boolean showSwitch);

  @Nullable
  public Boolean getShowSwitch() {
    return mShowSwitch;
  }

  public abstract void setViewModel(@Nullable ViewQrcodeAndMembershipCardsVM viewModel);

  @Nullable
  public ViewQrcodeAndMembershipCardsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyaccountActivityViewQrcodeAndMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent, so the root view is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityViewQrcodeAndMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<MyaccountActivityViewQrcodeAndMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_activity_view_qrcode_and_membership_cards, null, false, bindingComponent);
  }

  @NonNull
  public static MyaccountActivityViewQrcodeAndMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityViewQrcodeAndMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<MyaccountActivityViewQrcodeAndMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_activity_view_qrcode_and_membership_cards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyaccountActivityViewQrcodeAndMembershipCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityViewQrcodeAndMembershipCardsBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from this layout; bind resolves that view's binding
    // using the given component.
    return (MyaccountActivityViewQrcodeAndMembershipCardsBinding)bind(bindingComponent, view, R.layout.myaccount_activity_view_qrcode_and_membership_cards);
  }
}
