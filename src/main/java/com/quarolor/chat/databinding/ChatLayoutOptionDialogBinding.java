/*
 * Declares the binding for the member options dialog layout. It exposes the avatar image and the
 * progress bar, holds the member and three click listeners as bindable values, and offers inflate
 * and bind factories tied to R.layout.chat_layout_option_dialog. Subclasses implement the setters
 * and update the views, while the getters here only read back the stored fields.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;
import com.quarolor.chat.repo.model.RoomMember;

public abstract class ChatLayoutOptionDialogBinding extends ViewDataBinding {
  /**
   * Image view at binding index 2, handed in by the subclass, which clears its tag and feeds its
   * visibility from whether the member's name is empty.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Progress bar that has a view ID but no bound expression, so nothing in the binding updates it
   * and only code holding this field changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Listener put on the card whose visibility flag is the negation of the member's block state;
   * the subclass setter stores it here and its rebinding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mOnBlockClicked;

  @Bindable
  protected View.OnClickListener mOnUnblockClicked;

  /**
   * Member whose name, initial and block state feed the dialog; when it is null the subclass
   * treats the name as empty and the block state as false.
   */
  @Bindable
  protected RoomMember mMember;

  @Bindable
  protected View.OnClickListener mOnCloseClicked;

  /**
   * Receives the two exposed views already located by the subclass; _localFieldCount is the number
   * of observable slots the base class tracks.
   */
  protected ChatLayoutOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.progressBar = progressBar;
  }

  /**
   * Each abstract setter is paired with a getter that returns the stored field without touching
   * any view.
   */
  public abstract void setOnBlockClicked(@Nullable View.OnClickListener onBlockClicked);

  @Nullable
  public View.OnClickListener getOnBlockClicked() {
    return mOnBlockClicked;
  }

  public abstract void setOnUnblockClicked(@Nullable View.OnClickListener onUnblockClicked);

  @Nullable
  public View.OnClickListener getOnUnblockClicked() {
    return mOnUnblockClicked;
  }

  public abstract void setMember(@Nullable RoomMember member);

  @Nullable
  public RoomMember getMember() {
    return mMember;
  }

  public abstract void setOnCloseClicked(@Nullable View.OnClickListener onCloseClicked);

  @Nullable
  public View.OnClickListener getOnCloseClicked() {
    return mOnCloseClicked;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ChatLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; every inflate overload ends in one of the two inflateInternal calls with
   * this layout id fixed.
   */
  @NonNull
  @Deprecated
  public static ChatLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatLayoutOptionDialogBinding>inflateInternal(inflater, R.layout.chat_layout_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLayoutOptionDialogBinding>inflateInternal(inflater, R.layout.chat_layout_option_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ChatLayoutOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatLayoutOptionDialogBinding)bind(component, view, R.layout.chat_layout_option_dialog);
  }
}
