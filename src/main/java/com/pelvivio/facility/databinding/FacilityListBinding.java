/*
 * Abstract binding for the facility_list layout, exposing its SwipeRefreshLayout as
 * facilityRefresh. Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * facility_list layout id, and every bind overload reaches ViewDataBinding.bind with that same id.
 * Overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FacilityListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout facilityRefresh;

    /**
     * The subclass supplies the refresh view taken from its bindings array.
     */
    protected FacilityListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout facilityRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facilityRefresh = facilityRefresh;
    }

    @NonNull
    public static FacilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the component overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FacilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FacilityListBinding>inflateInternal(inflater, com.pelvivio.facility.R.layout.facility_list, root, attachToRoot, component);
    }

    @NonNull
    public static FacilityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FacilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached: root is null and attachToRoot is
        // false.
        return ViewDataBinding.<FacilityListBinding>inflateInternal(inflater, com.pelvivio.facility.R.layout.facility_list, null, false, component);
    }

    public static FacilityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FacilityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from facility_list.
        return (FacilityListBinding)bind(component, view, com.pelvivio.facility.R.layout.facility_list);
    }
}
