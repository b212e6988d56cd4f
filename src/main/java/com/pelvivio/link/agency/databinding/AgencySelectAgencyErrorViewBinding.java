/*
 * Gives typed access to the error panel layout: its container, its message text and its retry
 * button. The select-agency and select-region bindings hold it as an included child named
 * errorView, and it can also be created on its own through the static factories. The factories
 * pass the agency_select_agency_error_view layout to ViewDataBinding and use the default component
 * when none is given.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.R;
import com.google.android.material.button.MaterialButton;

public abstract class AgencySelectAgencyErrorViewBinding extends ViewDataBinding {

    /**
     * errorContainer is the layout's root view, which the concrete binding takes from slot 0.
     */
    @NonNull
    public final FrameLayout errorContainer;
    @NonNull
    public final TextView errorText;
    /**
     * retryButton is a MaterialButton; the concrete binding sets its text to the try-again string
     * on the first pass.
     */
    @NonNull
    public final MaterialButton retryButton;

    /**
     * The concrete subclass passes 0 as _localFieldCount, because this layout observes nothing.
     */
    protected AgencySelectAgencyErrorViewBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, FrameLayout errorContainer, TextView errorText,
            MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    @NonNull
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the layout is added to root only when attachToRoot is true
        // and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AgencySelectAgencyErrorViewBinding)ViewDataBinding.<AgencySelectAgencyErrorViewBinding>inflateInternal(inflater, R.layout.agency_select_agency_error_view, root, attachToRoot, component);
    }

    @NonNull
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the error panel unattached.
        return (AgencySelectAgencyErrorViewBinding)ViewDataBinding.<AgencySelectAgencyErrorViewBinding>inflateInternal(inflater, R.layout.agency_select_agency_error_view, null, false, component);
    }

    public static AgencySelectAgencyErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgencySelectAgencyErrorViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view tree already inflated from the error panel layout instead of inflating a
        // new one.
        return (AgencySelectAgencyErrorViewBinding)bind(component, view, R.layout.agency_select_agency_error_view);
    }
}
