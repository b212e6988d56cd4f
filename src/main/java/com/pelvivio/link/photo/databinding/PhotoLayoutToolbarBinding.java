/*
 * Declares the binding for the photo_layout_toolbar layout. It holds the action image, back
 * button, title and toolbar container, plus three bindable values: an image resource, a back-click
 * listener and a title string. The setters for these values are left to the concrete subclass. The
 * factories go through inflateInternal or bind with this layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.photo.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class PhotoLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Nullable image resource id applied to btnAction.
   */
  @Bindable
  protected Integer mButtonRes;

  /**
   * Nullable listener attached to btnBack.
   */
  @Bindable
  protected View.OnClickListener mOnBackClicked;

  /**
   * Nullable text shown in pageTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Takes views the subclass has already located; _localFieldCount sets the number of observable
   * slots.
   */
  protected PhotoLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAction, IconTextView btnBack, TextView pageTitle,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.pageTitle = pageTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * An implementation must store the value and request a rebind.
   */
  public abstract void setButtonRes(@Nullable Integer buttonRes);

  @Nullable
  public Integer getButtonRes() {
    return mButtonRes;
  }

  /**
   * An implementation must store the listener and request a rebind.
   */
  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  /**
   * An implementation must store the title and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PhotoLayoutToolbarBinding>inflateInternal(inflater, R.layout.photo_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<PhotoLayoutToolbarBinding>inflateInternal(inflater, R.layout.photo_layout_toolbar, null, false, component);
  }

  public static PhotoLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from photo_layout_toolbar.
    return (PhotoLayoutToolbarBinding)bind(component, view, R.layout.photo_layout_toolbar);
  }
}
