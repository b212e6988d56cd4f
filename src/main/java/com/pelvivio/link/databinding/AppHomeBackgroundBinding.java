/*
 * Wraps the inflated app_home_background layout, whose root is a FrameLayout, and keeps direct
 * references to its two required children so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which resolves the children and fails fast if either is absent.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.link.R;

public final class AppHomeBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgUserProfile;

  @NonNull
  public final ImageView userAvatarBg;

  private AppHomeBackgroundBinding(@NonNull FrameLayout rootView, @NonNull View bgUserProfile,
      @NonNull ImageView userAvatarBg) {
    this.rootView = rootView;
    this.bgUserProfile = bgUserProfile;
    this.userAvatarBg = userAvatarBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays a separate step; when attachToParent is
    // true, the root is added to parent by hand.
    View root = inflater.inflate(R.layout.app_home_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeBackgroundBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.bg_user_profile;
      View bgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgUserProfile == null) {
        break missingId;
      }

      id = R.id.user_avatar_bg;
      ImageView userAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects a view whose root is that type.
      return new AppHomeBackgroundBinding((FrameLayout) rootView, bgUserProfile, userAvatarBg);
    }
    // Reached only through a break, with id holding the first child that was not found; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
