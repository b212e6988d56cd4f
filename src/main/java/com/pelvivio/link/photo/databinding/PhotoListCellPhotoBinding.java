/*
 * Wraps a photo list cell whose whole layout is one ImageView, which is also the root. inflate
 * always inflates without attaching, adds the view to the parent itself when asked, and then hands
 * it to bind, which casts it.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.photo.R;

public final class PhotoListCellPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private PhotoListCellPhotoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListCellPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListCellPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.photo_list_cell_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListCellPhotoBinding bind(@NonNull View rootView) {
    // The explicit check gives the exception the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new PhotoListCellPhotoBinding((ImageView) rootView);
  }
}
