/*
 * Binds the "view more" photo cell: a ConstraintLayout root with a count text, an image and a
 * tv_more text. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, naming it in a NullPointerException. inflate inflates without attaching, attaches
 * on request, and then calls bind.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.link.photo.R;

public final class PhotoListCellPhotoViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvMore;

  private PhotoListCellPhotoViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull ImageView image, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListCellPhotoViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListCellPhotoViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.photo_list_cell_photo_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListCellPhotoViewMoreBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // Each break jumps past the return to the error path with id still set to the view that is
    // missing. For example, if count is found but image is not, id is R.id.image and the message
    // names that resource.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children have been found.
      return new PhotoListCellPhotoViewMoreBinding((ConstraintLayout) rootView, count, image,
          tvMore);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
