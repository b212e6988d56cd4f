/*
 * Defines the binding for an equipment type cell. It exposes a card and a name text view, and
 * holds a CategoryEntity and a click listener as bindable variables. The static factories inflate
 * or attach the facility_list_cell_equipment_type layout. The getters return the stored fields,
 * and the setters are abstract and left to the implementing subclass.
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
import com.pelvivio.link.category.api.domain.CategoryEntity;

public abstract class FacilityListCellEquipmentTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Both variables are protected so that only the subclass setters write them; each getter may
     * return null until its setter is called.
     */
    @Bindable
    protected CategoryEntity mCategory;
    @Bindable
    protected View.OnClickListener mOnTypeClicked;
    /**
     * The subclass supplies the views it found, and the local field count goes directly to
     * ViewDataBinding.
     */
    protected FacilityListCellEquipmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.name = name;
    }
    public abstract void setCategory(@Nullable CategoryEntity Category);
    @Nullable
    public CategoryEntity getCategory() {
        return mCategory;
    }
    public abstract void setOnTypeClicked(@Nullable View.OnClickListener OnTypeClicked);
    @Nullable
    public View.OnClickListener getOnTypeClicked() {
        return mOnTypeClicked;
    }
    @NonNull
    public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into the optional root and returns the associated
        // binding cast to this type.
        return ViewDataBinding.<FacilityListCellEquipmentTypeBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment_type, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it.
        return ViewDataBinding.<FacilityListCellEquipmentTypeBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment_type, null, false, component);
    }
    public static FacilityListCellEquipmentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityListCellEquipmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from facility_list_cell_equipment_type.
        return (FacilityListCellEquipmentTypeBinding)bind(component, view, R.layout.facility_list_cell_equipment_type);
    }
}
