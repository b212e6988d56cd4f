/*
 * Keeps a direct reference to each view of the time selection layout that the binding exposes, and
 * keeps the Apply click listener as a bindable variable, so screen code reaches views without
 * looking them up. Every static inflate and bind method ends in one of two ViewDataBinding calls
 * tied to R.layout.facility_activity_time_selection: one inflates a new view tree and the other
 * wraps a tree that already exists. A concrete subclass builds each instance by passing the mapped
 * views into the protected constructor. That subclass also implements setOnApplyClicked, and
 * getOnApplyClicked reads back the field it writes.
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

/**
 * Base binding for the equipment time selection screen: week calendar, start-time and duration
 * wheels, quantity wheel and the Apply button.
 */
public abstract class FacilityActivityTimeSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionBarTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnApply;
    @NonNull
    public final android.widget.TextView commonCalendar;
    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView commonCalendarArrow;
    @NonNull
    public final android.widget.LinearLayout datePicker;
    /**
     * Both wheel layouts are included layouts, so these fields hold nested bindings, not views;
     * the wheels' own views are reached through those nested bindings.
     */
    @NonNull
    public final com.pelvivio.facility.databinding.FacilityDurationWheelBinding durationWheelLayout;
    @NonNull
    public final com.pelvivio.facility.databinding.FacilityHourWheelBinding hourWheelLayout;
    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView icBack;
    @NonNull
    public final com.super_rabbit.wheel_picker.WheelPicker quantity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final com.pelvivio.calendarcomponent.inteface.WeekCalendarView weekCalendar;
    @Bindable
    protected View.OnClickListener mOnApplyClicked;

    /**
     * _localFieldCount tells the base class how many observable fields to track. Each view
     * argument is stored unchanged in its final field.
     */
    protected FacilityActivityTimeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionBarTitle
        , com.google.android.material.button.MaterialButton btnApply
        , android.widget.TextView commonCalendar
        , com.joanzapata.iconify.widget.IconTextView commonCalendarArrow
        , android.widget.LinearLayout datePicker
        , com.pelvivio.facility.databinding.FacilityDurationWheelBinding durationWheelLayout
        , com.pelvivio.facility.databinding.FacilityHourWheelBinding hourWheelLayout
        , com.joanzapata.iconify.widget.IconTextView icBack
        , com.super_rabbit.wheel_picker.WheelPicker quantity
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , com.pelvivio.calendarcomponent.inteface.WeekCalendarView weekCalendar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarTitle = actionBarTitle;
        this.btnApply = btnApply;
        this.commonCalendar = commonCalendar;
        this.commonCalendarArrow = commonCalendarArrow;
        this.datePicker = datePicker;
        this.durationWheelLayout = durationWheelLayout;
        this.hourWheelLayout = hourWheelLayout;
        this.icBack = icBack;
        this.quantity = quantity;
        this.toolbar = toolbar;
        this.weekCalendar = weekCalendar;
    }
    /**
     * Implemented by the concrete subclass; getOnApplyClicked returns whatever that implementation
     * last stored in mOnApplyClicked.
     */
    public abstract void setOnApplyClicked(@Nullable View.OnClickListener OnApplyClicked);
    @Nullable
    public View.OnClickListener getOnApplyClicked() {
        return mOnApplyClicked;
    }
    @NonNull
    public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload that takes an explicit component, which is handed on to binding adapters; the
        // other inflate overloads end here or in the two-argument form.
        return ViewDataBinding.<FacilityActivityTimeSelectionBinding>inflateInternal(inflater, R.layout.facility_activity_time_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated detached and the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FacilityActivityTimeSelectionBinding>inflateInternal(inflater, R.layout.facility_activity_time_selection, null, false, component);
    }
    public static FacilityActivityTimeSelectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, so no new view tree is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityActivityTimeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a ViewDataBinding, so the cast narrows it to this type.
        return (FacilityActivityTimeSelectionBinding)bind(component, view, R.layout.facility_activity_time_selection);
    }
}
