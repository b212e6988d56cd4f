/*
 * Declares the binding for the photo_layout_tab_toolbar layout: it holds the avatar, action button
 * and page title views, plus a bindable button resource whose setter is left to the concrete
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and callers obtain instances through these factories
 * because the constructor is protected.
 */
package com.pelvivio.link.photo.databinding;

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

import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.photo.R;

public abstract class PhotoLayoutTabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LoginUserAvatar avatar;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final TextView pageTitle;

  /**
   * Nullable image resource id for the action button, stored by the subclass setter and read back
   * through getButtonRes.
   */
  @Bindable
  protected Integer mButtonRes;

  /**
   * Receives views the subclass has already located; _localFieldCount sets how many observable
   * slots the base class keeps.
   */
  protected PhotoLayoutTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginUserAvatar avatar, ImageView btnAction, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnAction = btnAction;
    this.pageTitle = pageTitle;
  }

  /**
   * An implementation must store the value and schedule a rebind so the button image follows it.
   */
  public abstract void setButtonRes(@Nullable Integer buttonRes);

  @Nullable
  public Integer getButtonRes() {
    return mButtonRes;
  }

  @NonNull
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the returned binding is the
    // one matched to this layout id.
    return ViewDataBinding.<PhotoLayoutTabToolbarBinding>inflateInternal(inflater, R.layout.photo_layout_tab_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the view comes back detached.
    return ViewDataBinding.<PhotoLayoutTabToolbarBinding>inflateInternal(inflater, R.layout.photo_layout_tab_toolbar, null, false, component);
  }

  public static PhotoLayoutTabToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLayoutTabToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from photo_layout_tab_toolbar.
    return (PhotoLayoutTabToolbarBinding)bind(component, view, R.layout.photo_layout_tab_toolbar);
  }
}
