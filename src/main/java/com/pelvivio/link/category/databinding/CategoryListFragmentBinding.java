/*
 * Declares the typed view references for the category_list_fragment layout: a page title, a
 * RecyclerView list, an empty-state panel with an error text and retry button, and a loading view
 * held as its own nested binding, all under the root ConstraintLayout.
 * CategoryListFragmentBindingImpl fills these fields and sets the texts. The static inflate and
 * bind overloads route through ViewDataBinding with this layout id. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.category.R;
import com.google.android.material.button.MaterialButton;

public abstract class CategoryListFragmentBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: the Impl builds it by calling
   * CategoryLoadingViewBinding.bind on the view found at category_loading_view.
   */
  @NonNull
  public final CategoryLoadingViewBinding categoryLoadingView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * The root view, which is slot 0 of the Impl's bindings array.
   */
  @NonNull
  public final ConstraintLayout selectCategory;

  /**
   * Arguments are assigned in order with no checks, so the subclass must pass them in exactly this
   * sequence.
   */
  protected CategoryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CategoryLoadingViewBinding categoryLoadingView, LinearLayout emptyView,
      TextView errorTextView, RecyclerView list, TextView pageTitle, MaterialButton retryButton,
      ConstraintLayout selectCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLoadingView = categoryLoadingView;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.list = list;
    this.pageTitle = pageTitle;
    this.retryButton = retryButton;
    this.selectCategory = selectCategory;
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, null, false, component);
  }

  public static CategoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (CategoryListFragmentBinding)bind(component, view, R.layout.category_list_fragment);
  }
}
