/*
 * Declares the public view fields and the static entry points that create the read-more binding
 * for facility_activity_read_more. The data binding library picks the concrete subclass for that
 * layout. inflate inflates and binds in one step, while bind wraps a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default one.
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
 * Base binding for the read-more screen: a back button and the full, scrollable description.
 */
public abstract class FacilityActivityReadMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView backButton;
    @NonNull
    public final android.widget.TextView desc;

    /**
     * Subclasses pass their count of observed local fields; the view references are final and set
     * once here.
     */
    protected FacilityActivityReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.joanzapata.iconify.widget.IconTextView backButton
        , android.widget.TextView desc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.desc = desc;
    }
    @NonNull
    public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built; attachToRoot has LayoutInflater's meaning.
        return ViewDataBinding.<FacilityActivityReadMoreBinding>inflateInternal(inflater, R.layout.facility_activity_read_more, root, attachToRoot, component);
    }
    @NonNull
    public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FacilityActivityReadMoreBinding>inflateInternal(inflater, R.layout.facility_activity_read_more, null, false, component);
    }
    public static FacilityActivityReadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FacilityActivityReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library creates for this layout id, so the view must be that
        // layout's root.
        return (FacilityActivityReadMoreBinding)bind(component, view, R.layout.facility_activity_read_more);
    }
}
