/*
 * View binding for a FrameLayout-rooted calendar layout with one required WeekCalendarView.
 * inflate inflates without attaching, adds the root to the parent when asked, and then calls bind.
 * bind finds the calendar by id or throws a NullPointerException that names the missing id.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.calendarcomponent.inteface.WeekCalendarView;
import com.pelvivio.facility.R;

public final class FacilityCommonCalendarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WeekCalendarView weekCalendar;

    private FacilityCommonCalendarBinding(@NonNull FrameLayout rootView,
                                          @NonNull WeekCalendarView weekCalendar) {
        this.rootView = rootView;
        this.weekCalendar = weekCalendar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacilityCommonCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacilityCommonCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent = true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.facility_common_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacilityCommonCalendarBinding bind(@NonNull View rootView) {
        // id holds the required child that could not be found
        int id;
        // The labelled block lets a failed lookup skip the constructor and reach the shared error
        // path.
        missingId:
        {
            id = R.id.weekCalendar;
            WeekCalendarView weekCalendar = ViewBindings.findChildViewById(rootView, id);
            if (weekCalendar == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other view type throws ClassCastException here.
            return new FacilityCommonCalendarBinding((FrameLayout) rootView, weekCalendar);
        }
        // The numeric id is turned into its resource name, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
