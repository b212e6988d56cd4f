package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

/**
 * Binding for R.layout.chat_options_dialog. It has no variables: it only exposes the cancel text
 * and the content container.
 */
public abstract class ChatOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionsSheetCancel;

  /**
   * Has an id but no binding expression; rows are added to it from outside.
   */
  @NonNull
  public final LinearLayout optionsSheetContent;

  protected ChatOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionsSheetCancel, LinearLayout optionsSheetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsSheetCancel = optionsSheetCancel;
    this.optionsSheetContent = optionsSheetContent;
  }

  /**
   * Uses the process-wide default component; all overloads lead to the chat_options_dialog layout
   * id.
   */
  @NonNull
  public static ChatOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChatOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatOptionsDialogBinding>inflateInternal(inflater, R.layout.chat_options_dialog, null, false, component);
  }

  /**
   * The view must be the root of a chat_options_dialog layout, or the cast inside fails.
   */
  public static ChatOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ChatOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatOptionsDialogBinding)bind(component, view, R.layout.chat_options_dialog);
  }
}
