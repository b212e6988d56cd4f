/*
 * Abstract binding for one membership card page of layout myaccount_membership_barcode_pager_item.
 * It exposes the barcode ImageView and pass-number TextView for direct access. It also holds five
 * bindable variables, the renew listener, timezone, context, membership card and page text, whose
 * setters the subclass implements. Each getter returns whatever the last setter stored, or null
 * before any set. The inflate and bind factories all target this layout.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

/**
 * One membership card page: name, pass number with its barcode, uses, expiry, Renew and the page number.
 */
public abstract class MyaccountMembershipBarcodePagerItemBinding extends ViewDataBinding {
  /**
   * No binding writes to this view; the concrete subclass only finds it by id, so its image has to
   * be set from outside.
   */
  @NonNull
  public final ImageView membershipBarcode;

  /**
   * Also filled by the binding with the card's passNo.
   */
  @NonNull
  public final TextView passNoTv;

  /**
   * Becomes the click listener of the Renew button on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnRenewClicked;

  /**
   * Required for the expiry text; without it that text stays null.
   */
  @Bindable
  protected String mTimezone;

  /**
   * Needed to resolve strings and the card colour. While it is null, colour, uses and expiry are
   * not computed.
   */
  @Bindable
  protected Context mContext;

  /**
   * Source of name, pass number, renewability, colour, uses and expiry.
   */
  @Bindable
  protected MembershipCard mMembership;

  /**
   * Shown as given in the page-number view.
   */
  @Bindable
  protected String mPageInfo;

  /**
   * _localFieldCount is the number of observed fields; the concrete page passes 0.
   */
  protected MyaccountMembershipBarcodePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView membershipBarcode,
      TextView passNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipBarcode = membershipBarcode;
    this.passNoTv = passNoTv;
  }

  public abstract void setOnRenewClicked(@Nullable View.OnClickListener onRenewClicked);

  @Nullable
  public View.OnClickListener getOnRenewClicked() {
    return mOnRenewClicked;
  }

  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setMembership(@Nullable MembershipCard membership);

  @Nullable
  public MembershipCard getMembership() {
    return mMembership;
  }

  public abstract void setPageInfo(@Nullable String pageInfo);

  @Nullable
  public String getPageInfo() {
    return mPageInfo;
  }

  /**
   * With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountMembershipBarcodePagerItemBinding>inflateInternal(inflater, R.layout.myaccount_membership_barcode_pager_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountMembershipBarcodePagerItemBinding>inflateInternal(inflater, R.layout.myaccount_membership_barcode_pager_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static MyaccountMembershipBarcodePagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountMembershipBarcodePagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyaccountMembershipBarcodePagerItemBinding)bind(component, view, R.layout.myaccount_membership_barcode_pager_item);
  }
}
