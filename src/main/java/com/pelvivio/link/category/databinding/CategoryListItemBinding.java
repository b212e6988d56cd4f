/*
 * Declares the binding for one category_list_item row: a MaterialCardView holding a title and a
 * description, plus two bindable values, the CategoryEntity shown and a click listener. The
 * setters for those values are abstract and left to a subclass. The getters simply return the
 * protected fields that the subclass fills. The static inflate and bind overloads route through
 * ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.R;
import com.pelvivio.link.category.api.domain.CategoryEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * getCategory returns this field unchanged, so callers may receive null.
   */
  @Bindable
  protected CategoryEntity mCategory;

  /**
   * Listener value for the row, readable through getOnClicked and nullable like the category.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.title = title;
  }

  public abstract void setCategory(@Nullable CategoryEntity category);

  @Nullable
  public CategoryEntity getCategory() {
    return mCategory;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to category_list_item, and inflateInternal returns the
    // binding typed to this class.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what ViewDataBinding.bind returns for this layout id.
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
