/*
 * Wraps the inflated category_fragment_container_register layout, whose root FrameLayout also
 * serves as the container field. inflate creates the view, and bind checks, casts and wraps it.
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.category.R;

public final class CategoryFragmentContainerRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CategoryFragmentContainerRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    // The same FrameLayout instance as rootView, since bind passes the root for both arguments.
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentContainerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentContainerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_fragment_container_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentContainerRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects null here, because casting null would succeed and leave a binding whose root is
      // null.
      throw new NullPointerException("rootView");
    }

    // The root must itself be a FrameLayout; any other view type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new CategoryFragmentContainerRegisterBinding((FrameLayout) rootView, container);
  }
}
