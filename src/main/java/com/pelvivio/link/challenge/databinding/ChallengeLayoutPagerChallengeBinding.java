/*
 * Abstract binding for the challenge_layout_pager_challenge layout. It exposes the card's views
 * and five bindable inputs: the challenge, the main button title, the not-interested click
 * listener, the pager item and a timezone string. Each input has an abstract setter for the
 * concrete binding, which stores the value and schedules a redraw. Each getter returns the last
 * stored value, or null before any set. The static factories inflate or attach the layout, cast
 * the result to this type and use the default component unless one is given.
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

import com.pelvivio.link.challenge.repo.domain.Challenge;

public abstract class ChallengeLayoutPagerChallengeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView acceptedBy;
    @NonNull
    public final android.widget.TextView activityName;
    /**
     * Card that acts as the main button; its label is the separate btnMainText view.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnMain;
    @NonNull
    public final android.widget.TextView btnMainText;
    /**
     * Text view that is the not-interested control; mOnNotInterestedClicked is the listener bound
     * for it.
     */
    @NonNull
    public final android.widget.TextView btnNotInterested;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView des;
    @NonNull
    public final android.widget.ImageView icBadge;
    /**
     * Binding of a nested layout rather than a plain view, so its inner views are reached through
     * this object.
     */
    @NonNull
    public final com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding progressInfo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvGoalWithUnit;
    /**
     * Written only by setData in the subclass; read it through getData.
     */
    @Bindable
    protected Challenge mData;
    @Bindable
    protected String mMainButtonTitle;
    /**
     * Listener for the not-interested control; it stays null until set, so nothing is attached
     * before then.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnNotInterestedClicked;
    @Bindable
    protected com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem mPagerChallengeItem;
    /**
     * Timezone kept as a plain string.
     */
    @Bindable
    protected String mTimeZone;
    /**
     * The view arguments are assigned in the same order they are declared, so the subclass must
     * pass them in that order.
     */
    protected ChallengeLayoutPagerChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView acceptedBy
        , android.widget.TextView activityName
        , com.google.android.material.card.MaterialCardView btnMain
        , android.widget.TextView btnMainText
        , android.widget.TextView btnNotInterested
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView des
        , android.widget.ImageView icBadge
        , com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding progressInfo
        , android.widget.TextView title
        , android.widget.TextView tvGoalWithUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptedBy = acceptedBy;
        this.activityName = activityName;
        this.btnMain = btnMain;
        this.btnMainText = btnMainText;
        this.btnNotInterested = btnNotInterested;
        this.cardView = cardView;
        this.des = des;
        this.icBadge = icBadge;
        this.progressInfo = progressInfo;
        this.title = title;
        this.tvGoalWithUnit = tvGoalWithUnit;
    }
    /**
     * Implementations store the challenge and mark it dirty; views update at the next
     * executeBindings, not inside this call.
     */
    public abstract void setData(@Nullable Challenge Data);
    @Nullable
    public Challenge getData() {
        return mData;
    }
    /**
     * Only stores the title; the visible text changes at the next binding pass.
     */
    public abstract void setMainButtonTitle(@Nullable String MainButtonTitle);
    @Nullable
    public String getMainButtonTitle() {
        return mMainButtonTitle;
    }
    /**
     * Implementations store the listener for the next binding pass; passing null clears it.
     */
    public abstract void setOnNotInterestedClicked(@Nullable android.view.View.OnClickListener OnNotInterestedClicked);
    @Nullable
    public android.view.View.OnClickListener getOnNotInterestedClicked() {
        return mOnNotInterestedClicked;
    }
    /**
     * Stores the pager item for the next pass; this class does not read it itself.
     */
    public abstract void setPagerChallengeItem(@Nullable com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem PagerChallengeItem);
    @Nullable
    public com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem getPagerChallengeItem() {
        return mPagerChallengeItem;
    }
    /**
     * A null timezone is allowed by the annotation and is stored as is.
     */
    public abstract void setTimeZone(@Nullable String TimeZone);
    @Nullable
    public String getTimeZone() {
        return mTimeZone;
    }
    @NonNull
    public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if this layout id yields a binding of another
        // type.
        return (ChallengeLayoutPagerChallengeBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_pager_challenge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return (ChallengeLayoutPagerChallengeBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_pager_challenge, null, false, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutPagerChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutPagerChallengeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from this layout for the binding lookup to match.
        return (ChallengeLayoutPagerChallengeBinding)bind(bindingComponent, view, com.pelvivio.link.challenge.R.layout.challenge_layout_pager_challenge);
    }
}
