/*
 * Holds direct references to the hour-wheel layout's views, with no data-binding variables.
 * inflate inflates facility_hour_wheel, attaches it to a parent if asked, then calls bind. bind
 * looks up the five required children by id in a fixed order and stops at the first one that is
 * absent. It then throws a NullPointerException naming that id's resource, so a layout that loses
 * or renames a view fails as soon as it is bound. The root view must be a RelativeLayout, because
 * bind casts it.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.facility.R;

public final class FacilityHourWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View pointer;

  @NonNull
  public final ScrollView wheelTime;

  @NonNull
  public final LinearLayout wheelTimeContainer;

  @NonNull
  public final TextView wheelTimeCursor;

  @NonNull
  public final TextView wheelTimeCursorApm;

  private FacilityHourWheelBinding(@NonNull RelativeLayout rootView, @NonNull View pointer,
      @NonNull ScrollView wheelTime, @NonNull LinearLayout wheelTimeContainer,
      @NonNull TextView wheelTimeCursor, @NonNull TextView wheelTimeCursorApm) {
    this.rootView = rootView;
    this.pointer = pointer;
    this.wheelTime = wheelTime;
    this.wheelTimeContainer = wheelTimeContainer;
    this.wheelTimeCursor = wheelTimeCursor;
    this.wheelTimeCursorApm = wheelTimeCursorApm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityHourWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityHourWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the inflated root itself and
    // not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.facility_hour_wheel, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityHourWheelBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labelled block skips the return and falls through to the error path, with
    // id still holding the id that failed.
    missingId: {
      // id is updated before each lookup, so the error message always names the child that was
      // actually missing.
      id = R.id.pointer;
      View pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.wheel_time;
      ScrollView wheelTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelTime == null) {
        break missingId;
      }

      id = R.id.wheel_time_container;
      LinearLayout wheelTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelTimeContainer == null) {
        break missingId;
      }

      id = R.id.wheel_time_cursor;
      TextView wheelTimeCursor = ViewBindings.findChildViewById(rootView, id);
      if (wheelTimeCursor == null) {
        break missingId;
      }

      id = R.id.wheel_time_cursor_apm;
      TextView wheelTimeCursorApm = ViewBindings.findChildViewById(rootView, id);
      if (wheelTimeCursorApm == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout, even when all the
      // children were found.
      return new FacilityHourWheelBinding((RelativeLayout) rootView, pointer, wheelTime,
          wheelTimeContainer, wheelTimeCursor, wheelTimeCursorApm);
    }
    // getResourceName returns the qualified package:type/entry form. For example, a missing
    // wheel_time_cursor is reported with its id entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
