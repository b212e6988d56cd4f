/*
 * Base type for the content loading layout. It holds one LinearLayout container and three bindable
 * variables: two nullable Integer color values and a ContentPageViewModel. Callers inflate or bind
 * through the static methods, then set variables through the abstract setters. The concrete
 * subclass implements each setter by storing the value in the protected field, marking it dirty
 * and scheduling a rebind. The getters only return what was stored.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel;
import com.pelvivio.link.common.feature.R;

public abstract class CommonContentLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLoadingContainer;

  @Bindable
  protected Integer mBkgColorRes;

  @Bindable
  protected Integer mItemColorRes;

  @Bindable
  protected ContentPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the concrete subclass passes 1, for the
   * contentLoading LiveData.
   */
  protected CommonContentLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingContainer = contentLoadingContainer;
  }

  @NonNull
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<CommonContentLoadingViewBinding>inflateInternal(inflater, R.layout.common_content_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonContentLoadingViewBinding>inflateInternal(inflater, R.layout.common_content_loading_view, null, false, component);
  }

  public static CommonContentLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonContentLoadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from common_content_loading_view, since that layout id decides the class
    // the cast expects.
    return (CommonContentLoadingViewBinding)bind(component, view, R.layout.common_content_loading_view);
  }

  /**
   * Abstract so the concrete binding decides which dirty bit the change sets.
   */
  public abstract void setBkgColorRes(@Nullable Integer bkgColorRes);

  @Nullable
  public Integer getBkgColorRes() {
    return mBkgColorRes;
  }

  public abstract void setItemColorRes(@Nullable Integer itemColorRes);

  @Nullable
  public Integer getItemColorRes() {
    return mItemColorRes;
  }

  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }
}
