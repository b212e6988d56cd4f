/*
 * Abstract binding for the challenge_layout_home_challenge_item_view_more layout. It exposes the
 * card container and the static factories that inflate or attach that layout. Each factory without
 * a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin casts whatever ViewDataBinding returns to this
 * type.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChallengeLayoutHomeChallengeItemViewMoreBinding extends ViewDataBinding {
    /**
     * Card that the subclass takes from index 0 of the mapped views; it is also the target of the
     * theme colour.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcContainer;
    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * subclass passes 0.
     */
    protected ChallengeLayoutHomeChallengeItemViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView mcContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcContainer = mcContainer;
    }
    @NonNull
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding made for this layout id is not of
        // this type.
        return (ChallengeLayoutHomeChallengeItemViewMoreBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_view_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return (ChallengeLayoutHomeChallengeItemViewMoreBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_view_more, null, false, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The view must come from this layout, because the
        // layout id is passed along with it.
        return (ChallengeLayoutHomeChallengeItemViewMoreBinding)bind(bindingComponent, view, com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_view_more);
    }
}
