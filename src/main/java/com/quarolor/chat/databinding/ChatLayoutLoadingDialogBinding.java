/*
 * Supplies the inflate and bind entry points for the chat_layout_loading_dialog layout, which
 * exposes no view fields and no variables. Each overload resolves to inflateInternal or the base
 * bind with that layout id, using the default binding component unless one is passed.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

public abstract class ChatLayoutLoadingDialogBinding extends ViewDataBinding {
  /**
   * No views are kept here; the subclass holds its own references.
   */
  protected ChatLayoutLoadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one for chat_layout_loading_dialog, which the cast relies on.
    return ViewDataBinding.<ChatLayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.chat_layout_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the root are not resolved against a container.
    return ViewDataBinding.<ChatLayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.chat_layout_loading_dialog, null, false, component);
  }

  /**
   * Only valid for a view inflated from this layout.
   */
  public static ChatLayoutLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatLayoutLoadingDialogBinding)bind(component, view, R.layout.chat_layout_loading_dialog);
  }
}
