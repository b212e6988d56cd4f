/*
 * Wraps the category_select_loading_item layout, whose LinearLayout root is its only exposed view:
 * inflate builds the tree from the resource and passes the root to bind, which rejects null and
 * stores it.
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.category.R;

public final class CategorySelectLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CategorySelectLoadingItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySelectLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySelectLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating so that bind receives the new root; a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.category_select_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySelectLoadingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new CategorySelectLoadingItemBinding((LinearLayout) rootView);
  }
}
