/*
 * Wraps a list cell whose whole layout is one TextView, used as the date title row. inflate always
 * inflates without attaching, adds the view to the parent itself when asked, and then passes the
 * view to bind for the cast.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.photo.R;

public final class PhotoListCellPhotoDateTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PhotoListCellPhotoDateTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListCellPhotoDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListCellPhotoDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.photo_list_cell_photo_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListCellPhotoDateTitleBinding bind(@NonNull View rootView) {
    // The explicit check gives the exception the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new PhotoListCellPhotoDateTitleBinding((TextView) rootView);
  }
}
