/*
 * Provides the typed binding for photo_layout_loading_view. It exposes the progress bar as a final
 * field and holds a bindable ContentPageViewModel whose setter is left abstract for a subclass.
 * Every static inflate and bind overload ends in a ViewDataBinding helper called with this
 * layout's resource id. The overloads without a component use the default binding component.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel;
import com.pelvivio.link.photo.R;

public abstract class PhotoLayoutLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected ContentPageViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the concrete subclass reserves.
   */
  protected PhotoLayoutLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model reaches the progress bar.
   */
  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PhotoLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<PhotoLayoutLoadingViewBinding>inflateInternal(inflater, R.layout.photo_layout_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached.
    return ViewDataBinding.<PhotoLayoutLoadingViewBinding>inflateInternal(inflater, R.layout.photo_layout_loading_view, null, false, component);
  }

  public static PhotoLayoutLoadingViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoLayoutLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it, so the view must come from
    // photo_layout_loading_view.
    return (PhotoLayoutLoadingViewBinding)bind(component, view, R.layout.photo_layout_loading_view);
  }
}
