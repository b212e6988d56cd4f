/*
 * Declares the abstract binding for the chat_outgoing_message_item layout, holding eight view
 * references and static factories but no bindable variables. Callers inflate or bind it and then
 * work with the views directly, such as bubble, messageText, sendingProgress, successIcon and
 * failedButton. This class pushes no data into those views.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class ChatOutgoingMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bubble;

  /**
   * IconTextView, like successIcon below, comes from the Iconify widget library rather than the
   * platform.
   */
  @NonNull
  public final IconTextView failedButton;

  @NonNull
  public final ImageView messageSendFailedPromptAlert;

  @NonNull
  public final LinearLayout messageSendFailedPromptView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RelativeLayout outgoingMessageView;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final IconTextView successIcon;

  protected ChatOutgoingMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bubble, IconTextView failedButton,
      ImageView messageSendFailedPromptAlert, LinearLayout messageSendFailedPromptView,
      TextView messageText, RelativeLayout outgoingMessageView, ProgressBar sendingProgress,
      IconTextView successIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.failedButton = failedButton;
    this.messageSendFailedPromptAlert = messageSendFailedPromptAlert;
    this.messageSendFailedPromptView = messageSendFailedPromptView;
    this.messageText = messageText;
    this.outgoingMessageView = outgoingMessageView;
    this.sendingProgress = sendingProgress;
    this.successIcon = successIcon;
  }

  /**
   * Inflates chat_outgoing_message_item with the default component; root supplies layout
   * parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ChatOutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatOutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_outgoing_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so root-level layout attributes of the item are
   * ignored until it is added to a container.
   */
  @NonNull
  public static ChatOutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChatOutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingMessageItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_message_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_outgoing_message_item, using the default component.
   */
  public static ChatOutgoingMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ChatOutgoingMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding's subclass.
    return (ChatOutgoingMessageItemBinding)bind(component, view, R.layout.chat_outgoing_message_item);
  }
}
