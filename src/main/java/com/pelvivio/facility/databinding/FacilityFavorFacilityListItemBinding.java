/*
 * Declares the view references of the favourite facility row and the static entry points that
 * create it. Each inflate and bind overload delegates to ViewDataBinding with
 * R.layout.facility_favor_facility_list_item. The deprecated forms take an explicit binding
 * component, and the others use DataBindingUtil's default. No bindable variables are declared, so
 * callers fill the four views directly after inflating.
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
 * Base binding for a favourite facility row: the card, its name, the unavailable label and the drag handle.
 */
public abstract class FacilityFavorFacilityListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView facilityName;
    @NonNull
    public final android.widget.TextView facilityStatus;
    @NonNull
    public final android.widget.LinearLayout favorFacilityCard;
    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView icHamburger;

    /**
     * The four views arrive in name order, not layout order; the concrete subclass picks each one
     * from its own mapped slot.
     */
    protected FacilityFavorFacilityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView facilityName
        , android.widget.TextView facilityStatus
        , android.widget.LinearLayout favorFacilityCard
        , com.joanzapata.iconify.widget.IconTextView icHamburger
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facilityName = facilityName;
        this.facilityStatus = facilityStatus;
        this.favorFacilityCard = favorFacilityCard;
        this.icHamburger = icHamburger;
    }
    @NonNull
    public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once. A RecyclerView adapter must
        // pass false, because the list attaches rows itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to inflateInternal together with the fixed layout id.
        return ViewDataBinding.<FacilityFavorFacilityListItemBinding>inflateInternal(inflater, R.layout.facility_favor_facility_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no layout parameters from a parent are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FacilityFavorFacilityListItemBinding>inflateInternal(inflater, R.layout.facility_favor_facility_list_item, null, false, component);
    }
    public static FacilityFavorFacilityListItemBinding bind(@NonNull View view) {
        // Wraps an existing inflated row, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityFavorFacilityListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding.
        return (FacilityFavorFacilityListItemBinding)bind(component, view, R.layout.facility_favor_facility_list_item);
    }
}
