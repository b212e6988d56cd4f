/*
 * Provides the typed binding for photo_layout_error_view. It exposes a container, an error text
 * view and a retry button, plus a bindable ContentPageViewModel. The abstract setter is
 * implemented by PhotoLayoutErrorViewBindingImpl. That class shows the container from
 * contentError, writes the message from the error LiveData, and makes retry call initializeRequest
 * on the model. The static inflate and bind overloads pass this layout's id to ViewDataBinding
 * helpers, using the default component unless one is given.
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

import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel;
import com.pelvivio.link.photo.R;
import com.google.android.material.button.MaterialButton;

public abstract class PhotoLayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialButton retryButton;

  @Bindable
  protected ContentPageViewModel mViewModel;

  /**
   * The Impl passes 2 for _localFieldCount, one slot each for error and contentError.
   */
  protected PhotoLayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, TextView errorTextView, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.retryButton = retryButton;
  }

  /**
   * The Impl stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<PhotoLayoutErrorViewBinding>inflateInternal(inflater, R.layout.photo_layout_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached.
    return ViewDataBinding.<PhotoLayoutErrorViewBinding>inflateInternal(inflater, R.layout.photo_layout_error_view, null, false, component);
  }

  public static PhotoLayoutErrorViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoLayoutErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it, so the view must come from
    // photo_layout_error_view.
    return (PhotoLayoutErrorViewBinding)bind(component, view, R.layout.photo_layout_error_view);
  }
}
