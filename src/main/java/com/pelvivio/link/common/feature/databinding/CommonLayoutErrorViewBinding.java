/*
 * Declares the binding for the error layout. It holds three view fields filled in by the
 * constructor and three bindable variables. Static factories inflate or bind the layout, and
 * abstract setters leave it to the implementation to flag what must be rebound. The getters return
 * the last value passed to the matching setter.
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
import com.google.android.material.button.MaterialButton;

public abstract class CommonLayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Null is allowed, and the implementation unboxes it as false, so the retry button stays shown
   * unless this is TRUE.
   */
  @Bindable
  protected Boolean mHideButton;

  @Bindable
  protected ContentPageViewModel mViewModel;

  /**
   * A colour resource id that is applied to the message text and to the retry button's stroke and
   * text.
   */
  @Bindable
  protected Integer mTextColorRes;

  protected CommonLayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, TextView errorTextView, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.retryButton = retryButton;
  }

  /**
   * Uses the process-wide default binding component. root may be null, and attachToRoot has its
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static CommonLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutErrorViewBinding>inflateInternal(inflater, R.layout.common_layout_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated unattached, as with attachToRoot false.
    return ViewDataBinding.<CommonLayoutErrorViewBinding>inflateInternal(inflater, R.layout.common_layout_error_view, null, false, component);
  }

  public static CommonLayoutErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The view must be the root of a
    // common_layout_error_view layout.
    return (CommonLayoutErrorViewBinding)bind(component, view, R.layout.common_layout_error_view);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setHideButton(@Nullable Boolean hideButton);

  @Nullable
  public Boolean getHideButton() {
    return mHideButton;
  }

  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTextColorRes(@Nullable Integer textColorRes);

  @Nullable
  public Integer getTextColorRes() {
    return mTextColorRes;
  }
}
