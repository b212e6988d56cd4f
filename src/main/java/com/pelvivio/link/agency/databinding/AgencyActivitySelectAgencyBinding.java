/*
 * Gives typed access to the views of the select-agency screen layout and builds that access object
 * either by inflating the layout or by wrapping a view tree that is already inflated. Every static
 * factory ends in one of three calls: the four-argument inflate, the two-argument inflate, or the
 * two-argument bind. Overloads without a component pass DataBindingUtil's default component. The
 * public final fields are set once in the protected constructor and never reassigned, so callers
 * read them directly after creation.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.agency.R;

public abstract class AgencyActivitySelectAgencyBinding extends ViewDataBinding {

    /**
     * errorView and loadingView hold child bindings of included layouts rather than plain views,
     * so their inner views are reached through those bindings' own fields.
     */
    @NonNull
    public final AgencySelectAgencyErrorViewBinding errorView;
    @NonNull
    public final ImageView imgBkg;
    @NonNull
    public final AgencySelectAgencyLoadingViewBinding loadingView;
    @NonNull
    public final View masking;
    @NonNull
    public final RecyclerView orgList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout progressContainer;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to track; the concrete
     * subclass passes 1, for the error child binding.
     */
    protected AgencyActivitySelectAgencyBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount,
            AgencySelectAgencyErrorViewBinding errorView, ImageView imgBkg,
            AgencySelectAgencyLoadingViewBinding loadingView, View masking,
            RecyclerView orgList, ProgressBar progressBar, RelativeLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.imgBkg = imgBkg;
        this.loadingView = loadingView;
        this.masking = masking;
        this.orgList = orgList;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
    }

    @NonNull
    public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This follows LayoutInflater's rule for attachToRoot: when it is true and root is
        // non-null, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what ties this call to agency_activity_select_agency; inflateInternal
        // inflates it and returns the binding object for that layout.
        return (AgencyActivitySelectAgencyBinding)ViewDataBinding.<AgencyActivitySelectAgencyBinding>inflateInternal(inflater, R.layout.agency_activity_select_agency, root, attachToRoot, component);
    }

    @NonNull
    public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false creates the view tree without attaching it to any
        // parent.
        return (AgencyActivitySelectAgencyBinding)ViewDataBinding.<AgencyActivitySelectAgencyBinding>inflateInternal(inflater, R.layout.agency_activity_select_agency, null, false, component);
    }

    public static AgencyActivitySelectAgencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgencyActivitySelectAgencyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view tree that was already inflated from agency_activity_select_agency instead
        // of inflating a new one.
        return (AgencyActivitySelectAgencyBinding)bind(component, view, R.layout.agency_activity_select_agency);
    }
}
