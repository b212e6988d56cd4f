/*
 * Declares the typed binding for the loading row layout, which has no variables and no named
 * views. The overloads without a component pass the default binding component to the deprecated
 * ones, and those call inflateInternal with the loading layout id. bind works the same way for a
 * view that is already inflated.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class RegistrationItemLoadingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds no view fields, so it only forwards the local observable count chosen by the concrete
     * subclass.
     */
    protected RegistrationItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RegistrationItemLoadingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // With attachToRoot true the inflated row is added to root; otherwise root only supplies
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationItemLoadingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.registration_item_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistrationItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is inflated detached, with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.registration_item_loading, null, false, bindingComponent);
    }

    @NonNull
    public static RegistrationItemLoadingBinding bind(@NonNull View view) {
        // Binds a row view that is already inflated, looked up by the loading layout id with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationItemLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RegistrationItemLoadingBinding)bind(bindingComponent, view, R.layout.registration_item_loading);
    }

}
