/*
 * Declares the binding type for the inactive-section header layout and the static entry points
 * that create it. Each overload either inflates R.layout.chat_list_cell_inactive_section_header
 * through ViewDataBinding.inflateInternal or attaches to a view already inflated from it. It uses
 * the DataBindingUtil default component unless a component is passed in. The layout exposes no
 * variables or view fields, so callers only obtain the instance.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

public abstract class ChatListCellInactiveSectionHeaderBinding extends ViewDataBinding {

    protected ChatListCellInactiveSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static ChatListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatListCellInactiveSectionHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_inactive_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is not attached and gets no parent-derived layout
        // parameters.
        return (ChatListCellInactiveSectionHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_inactive_section_header, null, false, bindingComponent);
    }
    public static ChatListCellInactiveSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatListCellInactiveSectionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout, and the cast
        // expects it to have come from that layout.
        return (ChatListCellInactiveSectionHeaderBinding)bind(bindingComponent, view, R.layout.chat_list_cell_inactive_section_header);
    }
}
