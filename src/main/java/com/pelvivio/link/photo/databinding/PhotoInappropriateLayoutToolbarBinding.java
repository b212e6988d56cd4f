/*
 * Provides the typed binding for the photo_inappropriate_layout_toolbar layout. It exposes the
 * back button, the send text view and the toolbar container as final fields. It also holds three
 * bindable values: a send click listener, a submit-enabled flag and a back click listener. Their
 * setters are abstract, and PhotoInappropriateLayoutToolbarBindingImpl stores each value and
 * applies it on the next binding pass. Every static inflate and bind overload ends in a
 * ViewDataBinding helper called with this layout's resource id, so callers get an instance without
 * naming the concrete class.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.photo.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class PhotoInappropriateLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final TextView photoToolbarTvSend;

  @NonNull
  public final LinearLayout toolbarLayout;

  @Bindable
  protected View.OnClickListener mOnSendClicked;

  @Bindable
  protected Boolean mSubmitEnabled;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected PhotoInappropriateLayoutToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBack, TextView photoToolbarTvSend,
      LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.photoToolbarTvSend = photoToolbarTvSend;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setOnSendClicked(@Nullable View.OnClickListener onSendClicked);

  @Nullable
  public View.OnClickListener getOnSendClicked() {
    return mOnSendClicked;
  }

  public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

  @Nullable
  public Boolean getSubmitEnabled() {
    return mSubmitEnabled;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static PhotoInappropriateLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoInappropriateLayoutToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<PhotoInappropriateLayoutToolbarBinding>inflateInternal(inflater, R.layout.photo_inappropriate_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoInappropriateLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoInappropriateLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<PhotoInappropriateLayoutToolbarBinding>inflateInternal(inflater, R.layout.photo_inappropriate_layout_toolbar, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PhotoInappropriateLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoInappropriateLayoutToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it, so the view must come from
    // photo_inappropriate_layout_toolbar.
    return (PhotoInappropriateLayoutToolbarBinding)bind(component, view, R.layout.photo_inappropriate_layout_toolbar);
  }
}
