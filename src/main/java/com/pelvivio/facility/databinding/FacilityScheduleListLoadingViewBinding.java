/*
 * Exposes the single loading container of the schedule list loading layout and the static ways to
 * obtain it. inflate builds a new view tree from R.layout.facility_schedule_list_loading_view, and
 * bind wraps one that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default and then forward to the deprecated overloads that take one.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

/**
 * Base binding for the list loading placeholder, whose rows twinkle while a list loads.
 */
public abstract class FacilityScheduleListLoadingViewBinding extends ViewDataBinding {
    /**
     * This container is the layout's root and the only view the binding exposes.
     */
    @NonNull
    public final android.widget.LinearLayout scheduleListLoading;

    /**
     * Takes one view argument; no bindable variables exist, so this binding carries no data.
     */
    protected FacilityScheduleListLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout scheduleListLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleListLoading = scheduleListLoading;
    }
    @NonNull
    public static FacilityScheduleListLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the placeholder is added to root directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityScheduleListLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FacilityScheduleListLoadingViewBinding>inflateInternal(inflater, R.layout.facility_schedule_list_loading_view, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityScheduleListLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller adds getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityScheduleListLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FacilityScheduleListLoadingViewBinding>inflateInternal(inflater, R.layout.facility_schedule_list_loading_view, null, false, component);
    }
    public static FacilityScheduleListLoadingViewBinding bind(@NonNull View view) {
        // Wraps an already inflated placeholder view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityScheduleListLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind.
        return (FacilityScheduleListLoadingViewBinding)bind(component, view, R.layout.facility_schedule_list_loading_view);
    }
}
