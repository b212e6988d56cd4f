/*
 * Wraps the root LinearLayout of notification_detail_loading_item_2 and exposes no child views or
 * data. Both inflate overloads inflate without attaching, add the view to the parent only when
 * asked, and then pass it to bind.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.notification.R;

public final class NotificationDetailLoadingItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotificationDetailLoadingItem2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailLoadingItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent, so layout_ attributes on the root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailLoadingItem2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.notification_detail_loading_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailLoadingItem2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with ClassCastException here.
    return new NotificationDetailLoadingItem2Binding((LinearLayout) rootView);
  }
}
