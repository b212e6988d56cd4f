/*
 * Gives code typed access to the virtual event additional info layout through two public view
 * fields, the back button and the link text. It also holds three bindable variables that the
 * layout reads: two click listeners and an OnlineMeetingEntity. The setters are abstract so the
 * subclass can mark its dirty bits and request a rebind, while the getters return the stored
 * fields. All static factories resolve through the layout id
 * location_activity_virtual_event_addtion_info.
 */
package com.pelvivio.link.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.repo.OnlineMeetingEntity;

public abstract class LocationActivityVirtualEventAddtionInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView btnBack;

    @NonNull
    public final android.widget.TextView tvAdditionalLink;

    /**
     * The subclass reads these variable fields when it binds; assigning them directly skips the
     * dirty bit and the rebind, so the setters are the way to change them.
     */
    @Bindable
    protected View.OnClickListener mOnBackBtnClicked;
    @Bindable
    protected OnlineMeetingEntity mData;
    @Bindable
    protected View.OnClickListener mOnAdditionLinkClicked;

    /**
     * Stores the two views once; the subclass passes them in from its bindings array.
     */
    protected LocationActivityVirtualEventAddtionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.joanzapata.iconify.widget.IconTextView btnBack
        , android.widget.TextView tvAdditionalLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvAdditionalLink = tvAdditionalLink;
    }
    /**
     * Setters accept null: in the subclass a null listener is handed to setOnClickListener, and a
     * null entity hides every text view whose text it would supply.
     */
    public abstract void setOnBackBtnClicked(@Nullable View.OnClickListener onBackBtnClicked);
    @Nullable
    public View.OnClickListener getOnBackBtnClicked() {
        return mOnBackBtnClicked;
    }
    public abstract void setData(@Nullable OnlineMeetingEntity data);
    @Nullable
    public OnlineMeetingEntity getData() {
        return mData;
    }
    public abstract void setOnAdditionLinkClicked(@Nullable View.OnClickListener onAdditionLinkClicked);
    @Nullable
    public View.OnClickListener getOnAdditionLinkClicked() {
        return mOnAdditionLinkClicked;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocationActivityVirtualEventAddtionInfoBinding) ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.location.R.layout.location_activity_virtual_event_addtion_info, root, attachToRoot, component);
    }

    @NonNull
    public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving layout parameters to whichever container the caller
        // adds the root to.
        return (LocationActivityVirtualEventAddtionInfoBinding) ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.location.R.layout.location_activity_virtual_event_addtion_info
        , null, false, component);
    }

    /**
     * Binds an existing view tree of this layout rather than inflating a new one.
     */
    @NonNull
    public static LocationActivityVirtualEventAddtionInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationActivityVirtualEventAddtionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationActivityVirtualEventAddtionInfoBinding)bind(component, view, com.pelvivio.link.location.R.layout.location_activity_virtual_event_addtion_info);
    }
}
