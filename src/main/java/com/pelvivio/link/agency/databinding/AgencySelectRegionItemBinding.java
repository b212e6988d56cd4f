/*
 * Declares the region row binding: four views of the row plus two bindable values, an agency
 * entity and a nullable selected flag, whose setters are left to a subclass such as
 * AgencySelectRegionItemBindingImpl. Every static inflate and bind method resolves to the
 * agency_select_region_item layout. The variants without a component pass the default component
 * from DataBindingUtil, and the deprecated ones take the component as an untyped Object.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.R;

public abstract class AgencySelectRegionItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull

    public final com.google.android.material.card.MaterialCardView cardOrg;
    @NonNull

    public final com.joanzapata.iconify.widget.IconTextView checkIcon;
    @NonNull

    public final android.widget.TextView txtName;
    @NonNull

    public final android.widget.TextView txtRegistered;
    /**
     * Read by the getters below and written by the subclass setters, which also schedule the
     * rebind.
     */
    @Bindable
    protected com.pelvivio.link.agency.api.domain.AgencyEntity mData;
    @Bindable
    protected Boolean mSelected;

    /**
     * The local field count tells the base class how many observable fields the binding tracks;
     * the subclass passes in views it has already found and cast.
     */
    protected AgencySelectRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardOrg
        , com.joanzapata.iconify.widget.IconTextView checkIcon
        , android.widget.TextView txtName
        , android.widget.TextView txtRegistered
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrg = cardOrg;
        this.checkIcon = checkIcon;
        this.txtName = txtName;
        this.txtRegistered = txtRegistered;
    }
    public abstract void setData(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Data);
    @Nullable
    public com.pelvivio.link.agency.api.domain.AgencyEntity getData() {
        return mData;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the binding created for it, which assumes the layout maps
        // to this type.
        return ViewDataBinding.<AgencySelectRegionItemBinding>inflateInternal(inflater, R.layout.agency_select_region_item, root, attachToRoot, component);
    }
    @NonNull
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AgencySelectRegionItemBinding>inflateInternal(inflater, R.layout.agency_select_region_item, null, false, component);
    }
    @NonNull
    public static AgencySelectRegionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgencySelectRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (AgencySelectRegionItemBinding)bind(component, view, R.layout.agency_select_region_item);
    }
}
