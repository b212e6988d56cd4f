/*
 * Wraps the login_activity_token_expired layout, whose root CoordinatorLayout is the only view
 * this binding holds. inflate always inflates detached, adds the root to the parent itself when
 * asked, and then passes the root to bind to be wrapped.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.login.R;

public final class LoginActivityTokenExpiredBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private LoginActivityTokenExpiredBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_token_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityTokenExpiredBinding bind(@NonNull View rootView) {
    // This fails at once with the name "rootView" instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a CoordinatorLayout.
    return new LoginActivityTokenExpiredBinding((CoordinatorLayout) rootView);
  }
}
