/*
 * Abstract binding for the challenge_layout_joined_member layout, holding one bindable title
 * string. setTitle is abstract, and the concrete binding stores the value and schedules a redraw;
 * getTitle returns the last stored value, or null before any set. The static factories inflate or
 * attach the layout and cast the result to this type, using the default component unless one is
 * given.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChallengeLayoutJoinedMemberBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    /**
     * No view fields are exposed; the subclass holds the card and label privately.
     */
    protected ChallengeLayoutJoinedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value and mark it dirty; the views change only at the next
     * executeBindings.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        // This is the stored value, which can be newer than what the label currently shows if a
        // rebind is still pending.
        return mTitle;
    }
    @NonNull
    public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails if the binding made for this layout id is of another type.
        return (ChallengeLayoutJoinedMemberBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_joined_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached.
        return (ChallengeLayoutJoinedMemberBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_joined_member, null, false, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutJoinedMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutJoinedMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from this layout.
        return (ChallengeLayoutJoinedMemberBinding)bind(bindingComponent, view, com.pelvivio.link.challenge.R.layout.challenge_layout_joined_member);
    }
}
