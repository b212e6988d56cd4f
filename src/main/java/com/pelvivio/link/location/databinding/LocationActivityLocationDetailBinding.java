/*
 * Gives code typed access to the location detail layout: eight public final fields hold its back
 * button, content and opening-hours containers, clock icon, hours list, progress bar and two text
 * views. Every static factory ends in ViewDataBinding.inflateInternal or bind with the layout id
 * location_activity_location_detail and casts the result, so the runtime must return a subclass of
 * this type for that id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the others.
 */
package com.pelvivio.link.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract: it declares the views and the factories, while the subclass that fills
 * the fields also applies the layout's bindings.
 */
public abstract class LocationActivityLocationDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView btnBack;

    @NonNull
    public final android.widget.LinearLayout contentContainer;

    @NonNull
    public final android.widget.ImageView ivOpenClock;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listOpenHours;

    @NonNull
    public final android.widget.LinearLayout openHourContainer;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvLocationName;

    /**
     * Assigns each view once, in parameter order; several views share a type, such as the two
     * TextViews and the two LinearLayouts, so a subclass that swapped two arguments would still
     * compile but put the views in the wrong fields.
     */
    protected LocationActivityLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.joanzapata.iconify.widget.IconTextView btnBack
        , android.widget.LinearLayout contentContainer
        , android.widget.ImageView ivOpenClock
        , androidx.recyclerview.widget.RecyclerView listOpenHours
        , android.widget.LinearLayout openHourContainer
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvAddress
        , android.widget.TextView tvLocationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.contentContainer = contentContainer;
        this.ivOpenClock = ivOpenClock;
        this.listOpenHours = listOpenHours;
        this.openHourContainer = openHourContainer;
        this.progressBar = progressBar;
        this.tvAddress = tvAddress;
        this.tvLocationName = tvLocationName;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static LocationActivityLocationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationActivityLocationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocationActivityLocationDetailBinding) ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.location.R.layout.location_activity_location_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LocationActivityLocationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationActivityLocationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters until the caller
        // adds it to a container.
        return (LocationActivityLocationDetailBinding) ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.location.R.layout.location_activity_location_detail
        , null, false, component);
    }

    /**
     * Wraps a view tree that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static LocationActivityLocationDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationActivityLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationActivityLocationDetailBinding)bind(component, view, com.pelvivio.link.location.R.layout.location_activity_location_detail);
    }
}
