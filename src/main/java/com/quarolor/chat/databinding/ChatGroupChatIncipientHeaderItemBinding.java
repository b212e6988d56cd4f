/*
 * Gives typed access to the three text views of the chat_group_chat_incipient_header_item layout,
 * and the static ways to create that binding. The inflate overloads all end in inflateInternal
 * with that layout id, while the bind overloads wrap a root view that already exists. No layout
 * variables are declared, so the three fields are the whole API.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

public abstract class ChatGroupChatIncipientHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView leave;

  @NonNull
  public final TextView participantsInfo;

  /**
   * Views arrive already looked up by the subclass; the base class keeps the binding component and
   * the root.
   */
  protected ChatGroupChatIncipientHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupDescription, TextView leave, TextView participantsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDescription = groupDescription;
    this.leave = leave;
    this.participantsInfo = participantsInfo;
  }

  /**
   * Delegates with the default component; with attachToRoot true the item is added to root.
   */
  @NonNull
  public static ChatGroupChatIncipientHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupChatIncipientHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one for this layout id, so the cast holds only for that layout.
    return ViewDataBinding.<ChatGroupChatIncipientHeaderItemBinding>inflateInternal(inflater, R.layout.chat_group_chat_incipient_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupChatIncipientHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupChatIncipientHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied while inflating.
    return ViewDataBinding.<ChatGroupChatIncipientHeaderItemBinding>inflateInternal(inflater, R.layout.chat_group_chat_incipient_header_item, null, false, component);
  }

  /**
   * view must be the root of this layout.
   */
  public static ChatGroupChatIncipientHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupChatIncipientHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatGroupChatIncipientHeaderItemBinding)bind(component, view, R.layout.chat_group_chat_incipient_header_item);
  }
}
