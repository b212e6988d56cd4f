/*
 * Holds the single RecyclerView of the switch family member layout and offers static factories
 * that inflate that layout or bind an already inflated view of it. The short overloads supply the
 * default binding component and forward to deprecated overloads, which delegate to ViewDataBinding
 * with the layout resource. The class declares no bindable variables, so an instance carries only
 * the list view reference given to its constructor.
 */
package com.pelvivio.link.my.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

public abstract class MyaccountFragmentSwitchFamilyMemberBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberListView;

    /**
     * _localFieldCount is passed to the base class unchanged. The list view comes from the
     * subclass, taken from the inflated hierarchy.
     */
    protected MyaccountFragmentSwitchFamilyMemberBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView memberListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberListView = memberListView;
    }

    @NonNull
    public static MyaccountFragmentSwitchFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyaccountFragmentSwitchFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MyaccountFragmentSwitchFamilyMemberBinding>inflateInternal(inflater, R.layout.myaccount_fragment_switch_family_member, root, attachToRoot, component);
    }
    @NonNull
    public static MyaccountFragmentSwitchFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyaccountFragmentSwitchFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MyaccountFragmentSwitchFamilyMemberBinding>inflateInternal(inflater, R.layout.myaccount_fragment_switch_family_member, null, false, component);
    }
    /**
     * Wraps a view already inflated from myaccount_fragment_switch_family_member, using the
     * default component, and casts the result to this type.
     */
    public static MyaccountFragmentSwitchFamilyMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyaccountFragmentSwitchFamilyMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MyaccountFragmentSwitchFamilyMemberBinding)bind(component, view, R.layout.myaccount_fragment_switch_family_member);
    }
}
