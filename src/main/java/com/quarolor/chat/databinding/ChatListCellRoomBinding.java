/*
 * Declares the abstract binding for the chat_list_cell_room layout, exposing six views, three
 * bindable variables (room data, mute flag and click listener) and static factories. An instance
 * comes from inflate or bind, and values then go through the abstract setters. The subclass
 * implementations of those setters decide which values cause view updates. The getters return the
 * stored fields unchanged and may return null.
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

import com.quarolor.chat.R;
import com.quarolor.chat.repo.model.ChatRoom;
import com.google.android.material.card.MaterialCardView;

public abstract class ChatListCellRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView unreadCountLayout;

  /**
   * The room whose fields executeBindings reads; when null, every derived value falls back to its
   * default, for example an unread count of 0 and the fallback location text.
   */
  @Bindable
  protected ChatRoom mData;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsMute;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * The view arguments arrive already cast from the subclass's bindings array in this parameter
   * order; swapping two of the same type, such as the two cards or the TextViews, would bind the
   * wrong views without any error.
   */
  protected ChatListCellRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView description, ImageView icLocation, TextView locationName,
      TextView title, MaterialCardView unreadCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.icLocation = icLocation;
    this.locationName = locationName;
    this.title = title;
    this.unreadCountLayout = unreadCountLayout;
  }

  public abstract void setData(@Nullable ChatRoom data);

  public abstract void setIsMute(@Nullable Boolean isMute);

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public ChatRoom getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsMute() {
    return mIsMute;
  }

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * Inflates chat_list_cell_room through the default component; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ChatListCellRoomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatListCellRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout attributes are ignored and the view is
   * not attached.
   */
  @NonNull
  public static ChatListCellRoomBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChatListCellRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatListCellRoomBinding>inflateInternal(inflater, R.layout.chat_list_cell_room, null, false, component);
  }

  /**
   * Wraps an existing root view of chat_list_cell_room using the default component.
   */
  public static ChatListCellRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ChatListCellRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatListCellRoomBinding)bind(component, view, R.layout.chat_list_cell_room);
  }
}
