/*
 * Abstract binding for the family-member list item. It exposes the nameTv view and three bindable
 * variables: member, OnClicked and selected. Their setters are abstract and are left to the
 * concrete subclass, which writes the values to the views. Static inflate and bind methods create
 * or attach the binding for the myaccount_family_member_list_item layout.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

public abstract class MyaccountFamilyMemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  /**
   * Protected so the subclass can read it when it writes to the views; each getter returns the
   * last value that was set, not anything read back from the views.
   */
  @Bindable
  protected FamilyMemberEntity mMember;

  @Bindable
  protected View.OnClickListener mOnClicked;

  @Bindable
  protected Boolean mSelected;

  protected MyaccountFamilyMemberListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTv) {
    // _localFieldCount is the number of observable slots that the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  public abstract void setMember(@Nullable FamilyMemberEntity member);

  @Nullable
  public FamilyMemberEntity getMember() {
    return mMember;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountFamilyMemberListItemBinding>inflateInternal(inflater, R.layout.myaccount_family_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<MyaccountFamilyMemberListItemBinding>inflateInternal(inflater, R.layout.myaccount_family_member_list_item, null, false, component);
  }

  public static MyaccountFamilyMemberListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFamilyMemberListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyaccountFamilyMemberListItemBinding)bind(component, view, R.layout.myaccount_family_member_list_item);
  }
}
