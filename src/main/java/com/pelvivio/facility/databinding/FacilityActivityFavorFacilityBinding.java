/*
 * Declares the typed view references for the favorite-facilities layout and the static ways to get
 * a binding for it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which inflate the layout through inflateInternal or, for bind, attach to an
 * already inflated view. actionBar, emptyLayout and loadingLayout are bindings of included
 * layouts; the rest are plain views.
 */
package com.pelvivio.facility.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityActivityFavorFacilityBinding extends ViewDataBinding {
    @NonNull
    public final com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBinding actionBar;
    @NonNull
    public final com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBinding emptyLayout;
    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView favFilterDown;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favorFacilityList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout favorFacilityRefresh;
    @NonNull
    public final android.widget.TextView filterCenter;
    @Nullable
    public final com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBinding loadingLayout;
    @NonNull
    public final android.widget.LinearLayout scheduleListFilter;
    /**
     * The subclass maps the views and passes them in; this constructor only forwards the local
     * field count to ViewDataBinding and stores each reference.
     */
    protected FacilityActivityFavorFacilityBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBinding actionBar, com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBinding emptyLayout, com.joanzapata.iconify.widget.IconTextView favFilterDown, androidx.recyclerview.widget.RecyclerView favorFacilityList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout favorFacilityRefresh, android.widget.TextView filterCenter, com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBinding loadingLayout, android.widget.LinearLayout scheduleListFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.emptyLayout = emptyLayout;
        this.favFilterDown = favFilterDown;
        this.favorFacilityList = favorFacilityList;
        this.favorFacilityRefresh = favorFacilityRefresh;
        this.filterCenter = filterCenter;
        this.loadingLayout = loadingLayout;
        this.scheduleListFilter = scheduleListFilter;
    }

    @NonNull
    public static FacilityActivityFavorFacilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns an unattached view tree, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityFavorFacilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resource maps to this binding class; otherwise it
        // throws ClassCastException.
        return (FacilityActivityFavorFacilityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.facility_activity_favor_facility, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityActivityFavorFacilityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityFavorFacilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attaching, so the root view is not added to any parent
        // and its layout params are not set from one.
        return (FacilityActivityFavorFacilityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.facility_activity_favor_facility, null, false, component);
    }
    @NonNull
    public static FacilityActivityFavorFacilityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityFavorFacilityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that was already inflated instead of inflating the layout again.
        return (FacilityActivityFavorFacilityBinding)bind(component, view, R.layout.facility_activity_favor_facility);
    }
}
