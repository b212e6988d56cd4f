/*
 * Defines the binding for an equipment list cell. It exposes the card, the two text views and the
 * main container as final view fields, and holds an Equipment item and a selected Boolean as
 * bindable variables. The static factories inflate or attach the facility_list_cell_equipment
 * layout. The getters return the stored fields, while the setters are left to the implementing
 * subclass, which marks them dirty and rebinds.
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
import com.quarolor.facility.repo.model.Equipment;

public abstract class FacilityListCellEquipmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView equipmentName;
    @NonNull
    public final android.widget.TextView equipmentTime;
    @NonNull
    public final android.widget.LinearLayout mainContainer;
    /**
     * Written only through setItem in the subclass; the getter returns whatever was last set,
     * including null.
     */
    @Bindable
    protected Equipment mItem;
    @Bindable
    protected Boolean mSelected;
    /**
     * The subclass passes in views already found in the inflated tree, and the local field count
     * goes straight to ViewDataBinding.
     */
    protected FacilityListCellEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView equipmentName
        , android.widget.TextView equipmentTime
        , android.widget.LinearLayout mainContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.equipmentName = equipmentName;
        this.equipmentTime = equipmentTime;
        this.mainContainer = mainContainer;
    }
    public abstract void setItem(@Nullable Equipment Item);
    @Nullable
    public Equipment getItem() {
        return mItem;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component; when attachToRoot is true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data binding library
        // associates with it, cast to this type.
        return ViewDataBinding.<FacilityListCellEquipmentBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<FacilityListCellEquipmentBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment, null, false, component);
    }
    public static FacilityListCellEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityListCellEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated. The cast requires that the
        // view's layout is facility_list_cell_equipment.
        return (FacilityListCellEquipmentBinding)bind(component, view, R.layout.facility_list_cell_equipment);
    }
}
