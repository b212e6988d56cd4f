/*
 * Wraps the root of notification_detail_loading_view, which is itself the view exposed as
 * notificationDetailLoading, so rootView and that field hold the same LinearLayout. Inflation
 * inflates against the parent without attaching, adds the view afterwards only if requested, and
 * then passes it to bind.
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

public final class NotificationDetailLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationDetailLoading;

  private NotificationDetailLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationDetailLoading) {
    this.rootView = rootView;
    this.notificationDetailLoading = notificationDetailLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.notification_detail_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named view, so no child lookup is needed; a root that is not a
    // LinearLayout fails in this cast.
    LinearLayout notificationDetailLoading = (LinearLayout) rootView;

    return new NotificationDetailLoadingViewBinding((LinearLayout) rootView,
        notificationDetailLoading);
  }
}
