/*
 * Declares the typed view fields and bindable variables of the chat screen layout, while
 * ChatActivityChatBindingImpl carries the rebinding logic behind the abstract setters. Callers get
 * an instance from one of the static inflate methods, or from bind on a view that already exists,
 * and then set the variables. Each getter returns whatever the last setter stored, and is null
 * until that setter runs. The view fields are filled once in the constructor and are final, so
 * they never point at other views later.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelvivio.lib.chatkit.messages.MessageInput;
import com.quarolor.chat.R;
import com.quarolor.chat.widget.ChatMentionMemberListView;

/**
 * Binding for R.layout.chat_activity_chat: the title bar (back, title, subtitle, mute icon, menu),
 * the message list with its unread badge, the mention pop-up and the input bar. Variables:
 * isBlocked (hides the input), isMute (shows the mute icon) and the three click listeners.
 */
public abstract class ChatActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarBack;

  @NonNull
  public final TextView actionBarMenu;

  @NonNull
  public final TextView actionBarSubtitle;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ChatMentionMemberListView chatMentionMemberList;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ImageView muteIcon;

  /**
   * Card around the unread badge. The onUnreadCountClicked listener is set on the card itself, so
   * a tap anywhere on it reaches the listener.
   */
  @NonNull
  public final MaterialCardView unreadCountLayout;

  /**
   * Boxed so it can hold null. The implementation unboxes null as false, which keeps the input bar
   * visible.
   */
  @Bindable
  protected Boolean mIsBlocked;

  /**
   * Null unboxes to false, which leaves the mute icon hidden.
   */
  @Bindable
  protected Boolean mIsMute;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnMenuClicked;

  @Bindable
  protected View.OnClickListener mOnUnreadCountClicked;

  /**
   * Takes the views already found in the inflated layout, in this fixed parameter order. The
   * implementation passes them from its bindings array by index, so reordering these parameters
   * would put views into the wrong fields.
   */
  protected ChatActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarBack, TextView actionBarMenu, TextView actionBarSubtitle,
      TextView actionBarTitle, ChatMentionMemberListView chatMentionMemberList, MessageInput input,
      RecyclerView messagesList, ImageView muteIcon, MaterialCardView unreadCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarMenu = actionBarMenu;
    this.actionBarSubtitle = actionBarSubtitle;
    this.actionBarTitle = actionBarTitle;
    this.chatMentionMemberList = chatMentionMemberList;
    this.input = input;
    this.messagesList = messagesList;
    this.muteIcon = muteIcon;
    this.unreadCountLayout = unreadCountLayout;
  }

  /**
   * The implementation stores the value, marks the variable's dirty bit and requests a rebind. The
   * view therefore changes on the next binding pass, not during this call.
   */
  public abstract void setIsBlocked(@Nullable Boolean isBlocked);

  public abstract void setIsMute(@Nullable Boolean isMute);

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  public abstract void setOnMenuClicked(@Nullable View.OnClickListener onMenuClicked);

  public abstract void setOnUnreadCountClicked(@Nullable View.OnClickListener onUnreadCountClicked);

  /**
   * Returns the stored value as it was set, which may be null, without unboxing.
   */
  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  @Nullable
  public Boolean getIsMute() {
    return mIsMute;
  }

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  @Nullable
  public View.OnClickListener getOnMenuClicked() {
    return mOnMenuClicked;
  }

  @Nullable
  public View.OnClickListener getOnUnreadCountClicked() {
    return mOnUnreadCountClicked;
  }

  /**
   * Inflates R.layout.chat_activity_chat and attaches it to root only when attachToRoot is true.
   * The default binding component is used.
   */
  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_chat, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is inflated detached and without layout params from a
   * parent.
   */
  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChatActivityChatBinding>inflateInternal(inflater, R.layout.chat_activity_chat,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ChatActivityChatBinding bind(@NonNull View view) {
    return (ChatActivityChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_activity_chat);
  }
}
