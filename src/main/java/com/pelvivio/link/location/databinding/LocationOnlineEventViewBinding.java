/*
 * Gives code typed access to the online event view layout through twenty public final view fields.
 * They cover its container, join-online, join-by-phone, session id, password, note, more-details
 * and loading views. Four bindable variables sit beside them: three click listeners and an
 * OnlineMeetingEntity. The constructor only assigns the views it receives, in parameter order. The
 * abstract setters leave dirty tracking and rebinding to the subclass the runtime returns for the
 * layout id location_online_event_view. Getters return the stored variable fields as they are, and
 * every factory funnels into inflateInternal or bind with that id and casts the result.
 */
package com.pelvivio.link.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.repo.OnlineMeetingEntity;

/**
 * The view fields are final and set once by the constructor, so each keeps pointing at the same
 * view for the life of the binding.
 */
public abstract class LocationOnlineEventViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView itAngleRight;

    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView itJoinUsOnline;

    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView itMoreDetailAngleRight;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.LinearLayout llJoinByPhone;

    @NonNull
    public final android.widget.LinearLayout llJoinUsOnline;

    @NonNull
    public final android.widget.LinearLayout llOnlineSessionId;

    @NonNull
    public final android.widget.LinearLayout llPassword;

    @NonNull
    public final android.widget.ProgressBar loadingProgress;

    @NonNull
    public final android.widget.RelativeLayout rlLoading;

    @NonNull
    public final android.widget.TextView tvJoinByPhoneLabel;

    @NonNull
    public final android.widget.TextView tvJoinByPhoneValue;

    @NonNull
    public final android.widget.TextView tvJoinUsOnline;

    @NonNull
    public final android.widget.TextView tvMoreDetails;

    @NonNull
    public final android.widget.TextView tvNote;

    @NonNull
    public final android.widget.TextView tvOnlineSessionIdLabel;

    @NonNull
    public final android.widget.TextView tvOnlineSessionIdValue;

    @NonNull
    public final android.widget.TextView tvPasswordLabel;

    @NonNull
    public final android.widget.TextView tvPasswordValue;

    /**
     * These protected fields back the getters below; writing them directly bypasses whatever
     * rebinding the subclass setters perform.
     */
    @Bindable
    protected View.OnClickListener mOnJoinByOnlineClicked;
    @Bindable
    protected View.OnClickListener mOnMoreDetailsClicked;
    @Bindable
    protected OnlineMeetingEntity mData;
    @Bindable
    protected View.OnClickListener mOnJoinByPhoneClicked;

    /**
     * Twenty views arrive in a fixed order, and most share a type with others, namely the nine
     * TextViews, five LinearLayouts and three IconTextViews, so a swapped argument still compiles
     * and lands in the wrong field.
     */
    protected LocationOnlineEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , com.joanzapata.iconify.widget.IconTextView itAngleRight
        , com.joanzapata.iconify.widget.IconTextView itJoinUsOnline
        , com.joanzapata.iconify.widget.IconTextView itMoreDetailAngleRight
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llJoinByPhone
        , android.widget.LinearLayout llJoinUsOnline
        , android.widget.LinearLayout llOnlineSessionId
        , android.widget.LinearLayout llPassword
        , android.widget.ProgressBar loadingProgress
        , android.widget.RelativeLayout rlLoading
        , android.widget.TextView tvJoinByPhoneLabel
        , android.widget.TextView tvJoinByPhoneValue
        , android.widget.TextView tvJoinUsOnline
        , android.widget.TextView tvMoreDetails
        , android.widget.TextView tvNote
        , android.widget.TextView tvOnlineSessionIdLabel
        , android.widget.TextView tvOnlineSessionIdValue
        , android.widget.TextView tvPasswordLabel
        , android.widget.TextView tvPasswordValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.itAngleRight = itAngleRight;
        this.itJoinUsOnline = itJoinUsOnline;
        this.itMoreDetailAngleRight = itMoreDetailAngleRight;
        this.llContent = llContent;
        this.llJoinByPhone = llJoinByPhone;
        this.llJoinUsOnline = llJoinUsOnline;
        this.llOnlineSessionId = llOnlineSessionId;
        this.llPassword = llPassword;
        this.loadingProgress = loadingProgress;
        this.rlLoading = rlLoading;
        this.tvJoinByPhoneLabel = tvJoinByPhoneLabel;
        this.tvJoinByPhoneValue = tvJoinByPhoneValue;
        this.tvJoinUsOnline = tvJoinUsOnline;
        this.tvMoreDetails = tvMoreDetails;
        this.tvNote = tvNote;
        this.tvOnlineSessionIdLabel = tvOnlineSessionIdLabel;
        this.tvOnlineSessionIdValue = tvOnlineSessionIdValue;
        this.tvPasswordLabel = tvPasswordLabel;
        this.tvPasswordValue = tvPasswordValue;
    }
    /**
     * Setters take null; what a null listener or entity does to the views is decided by the
     * subclass, which implements all four setters.
     */
    public abstract void setOnJoinByOnlineClicked(@Nullable View.OnClickListener onJoinByOnlineClicked);
    /**
     * Returns the stored listener as it is, which stays null until something assigns it.
     */
    @Nullable
    public View.OnClickListener getOnJoinByOnlineClicked() {
        return mOnJoinByOnlineClicked;
    }
    public abstract void setOnMoreDetailsClicked(@Nullable View.OnClickListener onMoreDetailsClicked);
    @Nullable
    public View.OnClickListener getOnMoreDetailsClicked() {
        return mOnMoreDetailsClicked;
    }
    public abstract void setData(@Nullable OnlineMeetingEntity data);
    @Nullable
    public OnlineMeetingEntity getData() {
        return mData;
    }
    public abstract void setOnJoinByPhoneClicked(@Nullable View.OnClickListener onJoinByPhoneClicked);
    @Nullable
    public View.OnClickListener getOnJoinByPhoneClicked() {
        return mOnJoinByPhoneClicked;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to root.
     */
    @NonNull
    public static LocationOnlineEventViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationOnlineEventViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the runtime maps this layout id to a subclass of this type.
        return (LocationOnlineEventViewBinding) ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.location.R.layout.location_online_event_view, root, attachToRoot, component);
    }

    @NonNull
    public static LocationOnlineEventViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationOnlineEventViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate a detached tree that has no parent layout parameters.
        return (LocationOnlineEventViewBinding) ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.location.R.layout.location_online_event_view
        , null, false, component);
    }

    /**
     * Binds an existing view tree of this layout instead of inflating it again, using the default
     * component just as the inflate overloads do.
     */
    @NonNull
    public static LocationOnlineEventViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationOnlineEventViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationOnlineEventViewBinding)bind(component, view, com.pelvivio.link.location.R.layout.location_online_event_view);
    }
}
