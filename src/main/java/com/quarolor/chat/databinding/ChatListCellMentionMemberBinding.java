/*
 * Declares the abstract binding for the chat_list_cell_mention_member layout. It holds three view
 * references, the member, nickname and click-listener variables, and static factories that either
 * inflate the layout or attach to an existing root view. Callers get an instance from inflate or
 * bind, then push values through the abstract setters. The subclass implements those setters to
 * mark changes and schedule a rebind. The getters return the last stored field and never read from
 * the views.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;
import com.quarolor.chat.repo.model.RoomMember;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ChatListCellMentionMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularRevealCardView tagAdmin;

  @NonNull
  public final CircularRevealCardView tagInstructor;

  /**
   * Stored by setMember and returned unchanged by getMember; with a null member the subclass binds
   * false visibility for both tagAdmin and tagInstructor.
   */
  @Bindable
  protected RoomMember mMember;

  @Bindable
  protected String mNickName;

  @Bindable
  protected View.OnClickListener mOnClicked;

  protected ChatListCellMentionMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CircularRevealCardView tagAdmin, CircularRevealCardView tagInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tagAdmin = tagAdmin;
    this.tagInstructor = tagInstructor;
  }

  /**
   * Besides storing the value, the subclass implementation schedules a rebind, so the views change
   * later rather than during this call.
   */
  public abstract void setMember(@Nullable RoomMember member);

  public abstract void setNickName(@Nullable String nickName);

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public RoomMember getMember() {
    return mMember;
  }

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ChatListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   *             boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_mention_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are ignored and the view
   * stays unattached.
   */
  @NonNull
  public static ChatListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   *             boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ChatListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatListCellMentionMemberBinding>inflateInternal(inflater, R.layout.chat_list_cell_mention_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_list_cell_mention_member, using the default component;
   * the view must be that layout's root.
   */
  public static ChatListCellMentionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ChatListCellMentionMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding's subclass.
    return (ChatListCellMentionMemberBinding)bind(component, view, R.layout.chat_list_cell_mention_member);
  }
}
