/*
 * Declares the view references of the center list layout and three bindable variables: the hosting
 * CenterListFragment, a search flag and the CenterListVM. Callers inflate or bind through the
 * static methods and then set the variables. Each setter is abstract and supplied by a concrete
 * subclass, and each getter returns the field that subclass writes. The views are a
 * LoadMoreRecyclerView inside a SwipeRefreshLayout, plus loading, empty and error containers and a
 * retry button.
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
import com.quarolor.facility.view.center.CenterListFragment;
import com.quarolor.facility.view.center.CenterListVM;

/**
 * Base binding for the "select a center" list: title, search box, the refreshable list and its
 * loading, empty and error states.
 */
public abstract class FacilityFragmentCenterListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.TextView errorTextView;
    /**
     * A Guideline positions other views inside a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    @NonNull
    public final android.widget.TextView pageTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectCategory;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * All three variables start null, and their getters return null until the matching setter
     * runs.
     */
    @Bindable
    protected CenterListFragment mFragment;
    /**
     * This is a boxed Boolean, so null, true and false are three distinct values; a caller that
     * unboxes the getter's result must check for null first.
     */
    @Bindable
    protected Boolean mIsEnableSearch;
    @Bindable
    protected CenterListVM mViewModel;

    /**
     * The ten views are passed in name order; a concrete subclass supplies them from its mapped
     * slots.
     */
    protected FacilityFragmentCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , android.widget.TextView errorTextView
        , androidx.constraintlayout.widget.Guideline guideline
        , com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list
        , android.widget.LinearLayout loadingContainer
        , android.widget.TextView pageTitle
        , com.google.android.material.button.MaterialButton retryButton
        , androidx.appcompat.widget.SearchView searchView
        , androidx.constraintlayout.widget.ConstraintLayout selectCategory
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorTextView = errorTextView;
        this.guideline = guideline;
        this.list = list;
        this.loadingContainer = loadingContainer;
        this.pageTitle = pageTitle;
        this.retryButton = retryButton;
        this.searchView = searchView;
        this.selectCategory = selectCategory;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Abstract; getFragment returns mFragment as last written by the subclass implementation.
     */
    public abstract void setFragment(@Nullable CenterListFragment Fragment);
    @Nullable
    public CenterListFragment getFragment() {
        return mFragment;
    }
    /**
     * Abstract; takes a boxed value, so null is accepted and getIsEnableSearch returns it
     * unchanged.
     */
    public abstract void setIsEnableSearch(@Nullable Boolean IsEnableSearch);
    @Nullable
    public Boolean getIsEnableSearch() {
        return mIsEnableSearch;
    }
    /**
     * Abstract; getViewModel returns mViewModel as last written by the subclass implementation.
     */
    public abstract void setViewModel(@Nullable CenterListVM ViewModel);
    @Nullable
    public CenterListVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the view is added to root, which a
        // fragment's onCreateView must avoid because the fragment manager attaches the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component, which is passed through to inflateInternal together with
        // the fixed layout id.
        return ViewDataBinding.<FacilityFragmentCenterListBinding>inflateInternal(inflater, R.layout.facility_fragment_center_list, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must place getRoot() in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FacilityFragmentCenterListBinding>inflateInternal(inflater, R.layout.facility_fragment_center_list, null, false, component);
    }
    public static FacilityFragmentCenterListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityFragmentCenterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind.
        return (FacilityFragmentCenterListBinding)bind(component, view, R.layout.facility_fragment_center_list);
    }
}
