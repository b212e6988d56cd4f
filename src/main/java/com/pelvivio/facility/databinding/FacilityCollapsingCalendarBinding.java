/*
 * Wraps a layout rooted in an AppBarLayout in a view binding that holds the root, a date-picker
 * mask and a collapsing toolbar. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and passes the root to bind. bind looks up each required child by id
 * and throws a NullPointerException that names the first one it cannot find.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.facility.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FacilityCollapsingCalendarBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    /**
     * This is the same object as the root, cast again; it is not looked up by id.
     */
    public final AppBarLayout appBar;

    @NonNull
    public final View datePickerMask;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    private FacilityCollapsingCalendarBinding(
            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull View datePickerMask,
            @NonNull CollapsingToolbarLayout toolbarLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.datePickerMask = datePickerMask;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacilityCollapsingCalendarBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacilityCollapsingCalendarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent = true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.facility_collapsing_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacilityCollapsingCalendarBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found
        int id;
        // The labelled block lets each failed lookup jump to the shared error path. The mask is
        // checked before the toolbar, so if both are missing the message names the mask.
        missingId: {
            // The root must itself be an AppBarLayout; any other view type throws
            // ClassCastException here.
            AppBarLayout appBar = (AppBarLayout) rootView;

            id = R.id.date_picker_mask;
            View datePickerMask = ViewBindings.findChildViewById(rootView, id);
            if (datePickerMask == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            return new FacilityCollapsingCalendarBinding((AppBarLayout) rootView, appBar,
                datePickerMask, toolbarLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
