/*
 * Holds typed references to a notification row card: the title, message and time text and the
 * unread icon, each resolved once by id from the card view. inflate builds the row from
 * notification_list_item and then calls bind. bind looks up each child in turn and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the card itself.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.link.notification.R;
import com.google.android.material.card.MaterialCardView;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView notificationUnread;

  private NotificationListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTime,
      @NonNull TextView notificationTitle, @NonNull ImageView notificationUnread) {
    this.rootView = rootView;
    this.notificationMessage = notificationMessage;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.notificationUnread = notificationUnread;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent's layout params are applied, then
    // attaches explicitly; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up so the error after the block can name the one that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, and falling out of it is the failure
    // path; success returns from inside.
    missingId: {
      id = R.id.notification_message;
      // A null result means the inflated layout has no child with this id.
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_unread;
      ImageView notificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnread == null) {
        break missingId;
      }

      // The cast requires the root view to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new NotificationListItemBinding((MaterialCardView) rootView, notificationMessage,
          notificationTime, notificationTitle, notificationUnread);
    }
    // Example: if notification_time is absent, id still holds that id here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
