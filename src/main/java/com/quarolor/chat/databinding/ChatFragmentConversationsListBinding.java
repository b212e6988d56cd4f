/*
 * Gives typed access to the views of the conversations list screen: the connect and reload
 * buttons, the alert card and its text, three error or empty-state layouts, the list, a progress
 * bar and a swipe-to-refresh container. It also exposes two bindable variables, an alert click
 * listener and a ConversationListVM. The static inflate methods build an instance by inflating
 * chat_fragment_conversations_list, and bind wraps a view that is already inflated. The setters
 * are abstract, so a subclass must implement how each variable is stored and applied to the views.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarolor.chat.R;
import com.quarolor.chat.vm.ConversationListVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ChatFragmentConversationsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final MaterialCardView chatAlert;

  @NonNull
  public final TextView chatAlertContent;

  @NonNull
  public final LinearLayout connectionErrorLayout;

  @NonNull
  public final ImageView icMessages;

  @NonNull
  public final ImageView icNoMessages;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout messagesErrorLayout;

  @NonNull
  public final LinearLayout noMessagesLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read through getOnAlertClicked. Because setOnAlertClicked is abstract, a subclass writes this
   * field, and it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnAlertClicked;

  /**
   * Follows the same pattern as mOnAlertClicked. getViewModel returns null until setViewModel has
   * been called.
   */
  @Bindable
  protected ConversationListVM mViewModel;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view reference. The final fields are annotated non-null, so every view must be supplied.
   */
  protected ChatFragmentConversationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConnect, MaterialButton btnReload,
      MaterialCardView chatAlert, TextView chatAlertContent, LinearLayout connectionErrorLayout,
      ImageView icMessages, ImageView icNoMessages, RecyclerView listView,
      LinearLayout messagesErrorLayout, LinearLayout noMessagesLayout,
      ContentLoadingProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnReload = btnReload;
    this.chatAlert = chatAlert;
    this.chatAlertContent = chatAlertContent;
    this.connectionErrorLayout = connectionErrorLayout;
    this.icMessages = icMessages;
    this.icNoMessages = icNoMessages;
    this.listView = listView;
    this.messagesErrorLayout = messagesErrorLayout;
    this.noMessagesLayout = noMessagesLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setOnAlertClicked(@Nullable View.OnClickListener onAlertClicked);

  @Nullable
  public View.OnClickListener getOnAlertClicked() {
    return mOnAlertClicked;
  }

  public abstract void setViewModel(@Nullable ConversationListVM viewModel);

  @Nullable
  public ConversationListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. When attachToRoot is true, the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ChatFragmentConversationsListBinding>inflateInternal(inflater, R.layout.chat_fragment_conversations_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it ends in inflateInternal with a null root and attachToRoot false. Layout
    // parameters from the layout's top element are therefore not applied by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentConversationsListBinding>inflateInternal(inflater, R.layout.chat_fragment_conversations_list, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one. The view is expected to be the root
   * of this same layout.
   */
  public static ChatFragmentConversationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentConversationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, which is cast to this type because the layout
    // id fixes the binding class.
    return (ChatFragmentConversationsListBinding)bind(component, view, R.layout.chat_fragment_conversations_list);
  }
}
