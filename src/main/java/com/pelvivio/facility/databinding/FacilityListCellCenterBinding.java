/*
 * Abstract binding for the facility_list_cell_center layout. It holds thirteen final view
 * references and seven bindable values: a CenterEntity, a nullable Boolean checked flag, and five
 * click listeners for the card, directions, web, phone and opening hours. Setters are abstract and
 * left to a subclass, while each getter only returns the protected field behind it. The static
 * inflate and bind overloads route to ViewDataBinding with the facility_list_cell_center layout
 * id, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.facility.repo.model.CenterEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class FacilityListCellCenterBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final MaterialCardView centerCard;
    @NonNull
    public final ImageView centerClock;
    @NonNull
    public final View centerCoverShadow;
    @NonNull
    public final TextView centerDescription;
    @NonNull
    public final ImageView centerDirection;
    @NonNull
    public final ImageView centerEmptyIcon;
    @NonNull
    public final ImageView centerGlobal;
    @NonNull
    public final ImageView centerImageView;
    @NonNull
    public final ImageView centerPhone;
    @NonNull
    public final TextView centerTitle;
    @NonNull
    public final TextView distance;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * The bindable fields are protected so that subclass setters can write them; each one is null
     * until a setter stores a value.
     */
    @Bindable
    protected CenterEntity mData;
    /**
     * The flag is a boxed Boolean, so getChecked can return null, and unboxing it without a check
     * throws a NullPointerException.
     */
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected View.OnClickListener mOnCenterClicked;
    @Bindable
    protected View.OnClickListener mOnDirectionClicked;
    @Bindable
    protected View.OnClickListener mOnWebClicked;
    @Bindable
    protected View.OnClickListener mOnPhoneClicked;
    @Bindable
    protected View.OnClickListener mOnOpenHoursClicked;

    /**
     * The view arguments follow the same order as the field assignments below, so a caller must
     * pass them in exactly this order.
     */
    protected FacilityListCellCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView centerCard, ImageView centerClock, View centerCoverShadow,
        TextView centerDescription, ImageView centerDirection, ImageView centerEmptyIcon,
        ImageView centerGlobal, ImageView centerImageView, ImageView centerPhone,
        TextView centerTitle, TextView distance, LinearLayout layoutActions,
        LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerCard = centerCard;
        this.centerClock = centerClock;
        this.centerCoverShadow = centerCoverShadow;
        this.centerDescription = centerDescription;
        this.centerDirection = centerDirection;
        this.centerEmptyIcon = centerEmptyIcon;
        this.centerGlobal = centerGlobal;
        this.centerImageView = centerImageView;
        this.centerPhone = centerPhone;
        this.centerTitle = centerTitle;
        this.distance = distance;
        this.layoutActions = layoutActions;
        this.titleLayout = titleLayout;
    }

    /**
     * The subclass supplies the setter; getData returns mData as it stands, including null.
     */
    public abstract void setData(@Nullable CenterEntity data);

    @Nullable
    public CenterEntity getData() {
        return mData;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    /**
     * The five listener properties share one pattern: an abstract setter paired with a getter that
     * returns the stored field.
     */
    public abstract void setOnCenterClicked(@Nullable View.OnClickListener onCenterClicked);

    @Nullable
    public View.OnClickListener getOnCenterClicked() {
        return mOnCenterClicked;
    }

    public abstract void setOnDirectionClicked(@Nullable View.OnClickListener onDirectionClicked);

    @Nullable
    public View.OnClickListener getOnDirectionClicked() {
        return mOnDirectionClicked;
    }

    public abstract void setOnWebClicked(@Nullable View.OnClickListener onWebClicked);

    @Nullable
    public View.OnClickListener getOnWebClicked() {
        return mOnWebClicked;
    }

    public abstract void setOnPhoneClicked(@Nullable View.OnClickListener onPhoneClicked);

    @Nullable
    public View.OnClickListener getOnPhoneClicked() {
        return mOnPhoneClicked;
    }

    public abstract void setOnOpenHoursClicked(@Nullable View.OnClickListener onOpenHoursClicked);

    @Nullable
    public View.OnClickListener getOnOpenHoursClicked() {
        return mOnOpenHoursClicked;
    }

    @NonNull
    public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload below takes an explicit
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FacilityListCellCenterBinding>inflateInternal(inflater, com.pelvivio.facility.R.layout.facility_list_cell_center, root, attachToRoot, component);
    }

    @NonNull
    public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the card is detached until a caller adds it to a view group.
        return ViewDataBinding.<FacilityListCellCenterBinding>inflateInternal(inflater, com.pelvivio.facility.R.layout.facility_list_cell_center, null, false, component);
    }

    public static FacilityListCellCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FacilityListCellCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from facility_list_cell_center.
        return (FacilityListCellCenterBinding)bind(component, view, com.pelvivio.facility.R.layout.facility_list_cell_center);
    }
}
