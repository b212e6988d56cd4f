/*
 * Gives typed access to the views of the select-region screen: a back button and a title TextView,
 * plus error and loading child bindings, a list, a background image, a mask and progress views.
 * The static factories reduce to two inflateInternal calls and one bind call on the
 * agency_activity_select_region layout. When no component is given, they use DataBindingUtil's
 * default. The fields are set once in the protected constructor, which the concrete subclass calls
 * with views taken from the mapped hierarchy.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.agency.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class AgencyActivitySelectRegionBinding extends ViewDataBinding {

    /**
     * btnBack is typed as the iconify IconTextView, so code that uses it has that widget's API and
     * not only TextView's.
     */
    @NonNull
    public final IconTextView btnBack;
    /**
     * errorView and loadingView are bindings of included layouts; their inner views are reached
     * through those bindings' fields.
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
    @NonNull
    public final TextView txtTitle;

    /**
     * The subclass must pass views in this parameter order, btnBack first and txtTitle last; a
     * swapped argument of the same type would land in the wrong field without any error.
     */
    protected AgencyActivitySelectRegionBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, IconTextView btnBack,
            AgencySelectAgencyErrorViewBinding errorView, ImageView imgBkg,
            AgencySelectAgencyLoadingViewBinding loadingView, View masking, RecyclerView orgList,
            ProgressBar progressBar, RelativeLayout progressContainer, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.errorView = errorView;
        this.imgBkg = imgBkg;
        this.loadingView = loadingView;
        this.masking = masking;
        this.orgList = orgList;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; attachToRoot adds the layout to root only
        // when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id agency_activity_select_region is what selects this screen's XML and its
        // binding.
        return (AgencyActivitySelectRegionBinding)ViewDataBinding.<AgencyActivitySelectRegionBinding>inflateInternal(inflater, R.layout.agency_activity_select_region, root, attachToRoot, component);
    }

    @NonNull
    public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false creates the view tree detached from any parent.
        return (AgencyActivitySelectRegionBinding)ViewDataBinding.<AgencyActivitySelectRegionBinding>inflateInternal(inflater, R.layout.agency_activity_select_region, null, false, component);
    }

    public static AgencyActivitySelectRegionBinding bind(@NonNull View view) {
        // Wraps an already inflated select-region view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgencyActivitySelectRegionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here must match the one the view was inflated from, because it
        // selects which binding is created.
        return (AgencyActivitySelectRegionBinding)bind(component, view, R.layout.agency_activity_select_region);
    }
}
