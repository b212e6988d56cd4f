/*
 * Base type for the empty view layout. It holds a LinearLayout and an error TextView, plus two
 * bindable variables: a nullable text color Integer and a ContentPageViewModel. The static inflate
 * and bind methods resolve common_layout_empty_view through ViewDataBinding, and a subclass passes
 * both views into the protected constructor. The abstract setters leave to that subclass how each
 * variable is stored, marked dirty and applied. The getters only return the stored field.
 */
package com.pelvivio.link.common.feature.databinding;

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
import com.pelvivio.link.common.feature.R;

public abstract class CommonLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Set once by the subclass constructor and non-null for the binding's lifetime.
   */
  @NonNull
  public final TextView errorTextView;

  @Bindable
  protected Integer mTextColorRes;

  @Bindable
  protected ContentPageViewModel mViewModel;

  /**
   * emptyView and errorTextView are stored in parameter order, so a subclass must pass them in
   * that order.
   */
  protected CommonLayoutEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, TextView errorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
  }

  @NonNull
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<CommonLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<CommonLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_empty_view, null, false, component);
  }

  public static CommonLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from common_layout_empty_view, since that layout id decides the class the
    // cast expects.
    return (CommonLayoutEmptyViewBinding)bind(component, view, R.layout.common_layout_empty_view);
  }

  /**
   * Abstract so the concrete binding decides how the change is marked dirty and applied.
   */
  public abstract void setTextColorRes(@Nullable Integer textColorRes);

  @Nullable
  public Integer getTextColorRes() {
    return mTextColorRes;
  }

  /**
   * Abstract; the concrete binding decides which views react to the new view model.
   */
  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }
}
