/*
 * Gives typed access to one agency list row, made of a card, a check icon and a name, along with
 * two bindable values: the AgencyEntity being shown and a Boolean selected flag. The setters are
 * abstract, so the concrete binding decides how a new value reaches the views; the getters return
 * whatever was last stored in the protected fields. The static factories inflate or bind the
 * agency_select_agency_item layout and use the default component when none is given.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.R;
import com.pelvivio.link.agency.api.domain.AgencyEntity;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class AgencySelectAgencyItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardOrg;
    @NonNull
    public final IconTextView checkIcon;
    @NonNull
    public final TextView name;
    /**
     * mData and mSelected are protected and start as null, so the getters return null until a
     * setter stores a value.
     */
    @Nullable
    @Bindable
    protected AgencyEntity mData;
    /**
     * A boxed Boolean lets null, meaning not set, differ from false.
     */
    @Nullable
    @Bindable
    protected Boolean mSelected;

    protected AgencySelectAgencyItemBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, MaterialCardView cardOrg,
            IconTextView checkIcon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrg = cardOrg;
        this.checkIcon = checkIcon;
        this.name = name;
    }

    /**
     * Abstract, so the effect on the row's views depends on the concrete binding; getData only
     * reads back mData.
     */
    public abstract void setData(@Nullable AgencyEntity data);

    @Nullable
    public AgencyEntity getData() {
        return mData;
    }

    /**
     * Abstract, like setData; getSelected only reads back mSelected and may return null.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For a RecyclerView row, pass the parent with attachToRoot false. The row then gets
        // layout params from the parent without being added to it, because RecyclerView adds the
        // row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AgencySelectAgencyItemBinding)ViewDataBinding.<AgencySelectAgencyItemBinding>inflateInternal(inflater, R.layout.agency_select_agency_item, root, attachToRoot, component);
    }

    @NonNull
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false creates the row without a parent's layout params.
        return (AgencySelectAgencyItemBinding)ViewDataBinding.<AgencySelectAgencyItemBinding>inflateInternal(inflater, R.layout.agency_select_agency_item, null, false, component);
    }

    public static AgencySelectAgencyItemBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from agency_select_agency_item, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgencySelectAgencyItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AgencySelectAgencyItemBinding)bind(component, view, R.layout.agency_select_agency_item);
    }
}
