/*
 * Wraps the week_day_grid_item layout: a RelativeLayout root holding the daytext TextView, exposed
 * as a public field. Both inflate overloads pass through bind, which looks the text view up once
 * and throws if it is absent. WeekCalendarView inflates this same layout directly and reads
 * daytext by id, not through this class.
 */
package com.pelvivio.calendarcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.calendarcomponent.R;

public final class WeekDayGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daytext;

  private WeekDayGridItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView daytext) {
    this.rootView = rootView;
    this.daytext = daytext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the third argument is false. The view
    // is attached separately below, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.week_day_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDayGridItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.daytext;
      TextView daytext = ViewBindings.findChildViewById(rootView, id);
      if (daytext == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new WeekDayGridItemBinding((RelativeLayout) rootView, daytext);
    }
    // Looks up the full name of the id that failed, so the NullPointerException message points at
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
