/*
 * View binding for the loading layout, whose root is itself the loading container, so both fields
 * hold the same LinearLayout.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.agency.R;

public final class AgencySelectAgencyLoadingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadingContainer;

    private AgencySelectAgencyLoadingViewBinding(@NonNull LinearLayout rootView
, @NonNull LinearLayout loadingContainer) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgencySelectAgencyLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgencySelectAgencyLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params. The view
        // is then added by hand only when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.agency_select_agency_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgencySelectAgencyLoadingViewBinding bind(@NonNull View rootView) {
        // A null root would pass the casts below without error, so it is rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout loadingContainer = (LinearLayout) rootView;

        return new AgencySelectAgencyLoadingViewBinding((LinearLayout) rootView
, loadingContainer);
    }
}
