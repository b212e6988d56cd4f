/*
 * Base for the reserve-done binding. It keeps references to the content container and the Done
 * button, and holds the ReserveDone value in mData. setData is left to the subclass, which stores
 * the value and schedules a rebind; getData only returns what was last stored. Static inflate and
 * bind methods build the binding for facility_activity_reserve_done, using DataBindingUtil's
 * default component when none is given.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.pelvivio.link.category.repo.model.ReserveDone;

/**
 * Base binding for the reservation receipt: receipt number, participants with their transactions,
 * fees, totals and the Done button.
 */
public abstract class FacilityActivityReserveDoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final com.google.android.material.button.MaterialButton doneBtn;
    @Bindable
    protected ReserveDone mData;

    protected FacilityActivityReserveDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , com.google.android.material.button.MaterialButton doneBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.doneBtn = doneBtn;
    }
    public abstract void setData(@Nullable ReserveDone Data);
    @Nullable
    public ReserveDone getData() {
        // Null until setData runs, and null again after setData(null).
        return mData;
    }
    @NonNull
    public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one call. With attachToRoot false, the
        // root view is not added to root.
        return ViewDataBinding.<FacilityActivityReserveDoneBinding>inflateInternal(inflater, R.layout.facility_activity_reserve_done, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so layout params are not taken from one, and the caller attaches the root.
        return ViewDataBinding.<FacilityActivityReserveDoneBinding>inflateInternal(inflater, R.layout.facility_activity_reserve_done, null, false, component);
    }
    public static FacilityActivityReserveDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityActivityReserveDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from facility_activity_reserve_done.
        return (FacilityActivityReserveDoneBinding)bind(component, view, R.layout.facility_activity_reserve_done);
    }
}
