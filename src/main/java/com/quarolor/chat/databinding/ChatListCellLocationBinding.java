/*
 * Declares the binding type for the location cell layout. It holds the bindable location string
 * and supplies static inflate and bind entry points for R.layout.chat_list_cell_location.
 * Subclasses implement setLocation, and getLocation reports whatever that setter stores in
 * mLocation. When no component is given, the factories resolve the DataBindingUtil default
 * component and hand inflation to ViewDataBinding.inflateInternal.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

public abstract class ChatListCellLocationBinding extends ViewDataBinding {

    @Bindable
    protected String mLocation;

    protected ChatListCellLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setLocation(@Nullable String Location);

    @Nullable
    public String getLocation() {
        // Returns the last stored value, not the text currently shown, which can lag until the
        // pending rebind runs.
        return mLocation;
    }

    @NonNull
    public static ChatListCellLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatListCellLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatListCellLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ChatListCellLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_location, null, false, bindingComponent);
    }
    public static ChatListCellLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatListCellLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from the location layout.
        return (ChatListCellLocationBinding)bind(bindingComponent, view, R.layout.chat_list_cell_location);
    }
}
