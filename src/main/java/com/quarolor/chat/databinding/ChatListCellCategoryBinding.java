/*
 * Declares the binding for the category list cell layout, holding one bindable category string and
 * providing inflate and bind factories fixed to R.layout.chat_list_cell_category. It exposes no
 * view fields, so the category is the only value this class itself lets callers set and read.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

public abstract class ChatListCellCategoryBinding extends ViewDataBinding {
  /**
   * Category text returned by getCategory; it is whatever the implementation of setCategory last
   * stored.
   */
  @Bindable
  protected String mCategory;

  /**
   * Passes no views to keep, only the root and the count of observable slots the base class
   * tracks.
   */
  protected ChatListCellCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getCategory below only returns what the implementation stored in mCategory.
   */
  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ChatListCellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListCellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it and the component overload below both call inflateInternal with this
    // layout id.
    return ViewDataBinding.<ChatListCellCategoryBinding>inflateInternal(inflater, R.layout.chat_list_cell_category, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListCellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListCellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatListCellCategoryBinding>inflateInternal(inflater, R.layout.chat_list_cell_category, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static ChatListCellCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListCellCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatListCellCategoryBinding)bind(component, view, R.layout.chat_list_cell_category);
  }
}
