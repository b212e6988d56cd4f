/*
 * Provides the typed binding for photo_layout_empty_view, with one text view field and a bindable
 * ContentPageViewModel. The setter is abstract. PhotoLayoutEmptyViewBindingImpl implements it and
 * drives the text view's visibility from the model's contentEmpty LiveData. The static inflate and
 * bind overloads pass this layout's id to ViewDataBinding helpers, using the default component
 * unless one is given.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel;
import com.pelvivio.link.photo.R;

public abstract class PhotoLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @Bindable
  protected ContentPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the Impl passes 1, for
   * contentEmpty.
   */
  protected PhotoLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
  }

  /**
   * The Impl stores the model, marks it dirty and schedules a rebind that re-reads contentEmpty.
   */
  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PhotoLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<PhotoLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.photo_layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached.
    return ViewDataBinding.<PhotoLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.photo_layout_empty_view, null, false, component);
  }

  public static PhotoLayoutEmptyViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it, so the view must come from
    // photo_layout_empty_view.
    return (PhotoLayoutEmptyViewBinding)bind(component, view, R.layout.photo_layout_empty_view);
  }
}
