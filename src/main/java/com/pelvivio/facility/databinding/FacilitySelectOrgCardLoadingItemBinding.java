/*
 * Creates and wraps the placeholder card layout R.layout.facility_select_org_card_loading_item,
 * which exposes no views and no variables. inflate builds a new view tree and bind wraps an
 * existing one. Each path reaches ViewDataBinding with either the caller's component or
 * DataBindingUtil's default.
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
 * Base binding for the placeholder card shown while organisations load.
 */
public abstract class FacilitySelectOrgCardLoadingItemBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class; with no view fields, callers reach the card only through
     * getRoot().
     */
    protected FacilitySelectOrgCardLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FacilitySelectOrgCardLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the card is added to root right away; pass false where a list
        // attaches items itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilitySelectOrgCardLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FacilitySelectOrgCardLoadingItemBinding>inflateInternal(inflater, R.layout.facility_select_org_card_loading_item, root, attachToRoot, component);
    }
    @NonNull
    public static FacilitySelectOrgCardLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilitySelectOrgCardLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FacilitySelectOrgCardLoadingItemBinding>inflateInternal(inflater, R.layout.facility_select_org_card_loading_item, null, false, component);
    }
    public static FacilitySelectOrgCardLoadingItemBinding bind(@NonNull View view) {
        // Wraps an already inflated card, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilitySelectOrgCardLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind.
        return (FacilitySelectOrgCardLoadingItemBinding)bind(component, view, R.layout.facility_select_org_card_loading_item);
    }
}
