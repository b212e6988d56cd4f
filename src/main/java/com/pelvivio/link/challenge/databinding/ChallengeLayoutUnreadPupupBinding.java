/*
 * Declares the binding for the unread-challenge popup layout. It holds public view references
 * supplied by a subclass constructor, three bindable variables with getters and abstract setters,
 * and static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take a component. Those overloads resolve the
 * challenge_layout_unread_pupup layout. Callers set the auto-play flag, the index text and the
 * background click listener through the setters, and the concrete subclass turns those into view
 * updates.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChallengeLayoutUnreadPupupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.TextView challengedTitle;
    @NonNull
    public final android.widget.TextView indexView;
    @NonNull
    public final android.widget.ProgressBar loadingView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    // variables
    @Bindable
    protected java.lang.Boolean mAutoPlay;
    @Bindable
    protected java.lang.String mIndex;
    @Bindable
    protected android.view.View.OnClickListener mOnBackgroundClicked;

    /**
     * _localFieldCount tells the base class how many observable local fields to track; the views
     * arrive already located by the subclass.
     */
    protected ChallengeLayoutUnreadPupupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.ImageView btnClose
        , android.widget.TextView challengedTitle
        , android.widget.TextView indexView
        , android.widget.ProgressBar loadingView
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // References are stored once and never reassigned, so they stay valid for the life of the
        // binding.
        this.animationView = animationView;
        this.btnClose = btnClose;
        this.challengedTitle = challengedTitle;
        this.indexView = indexView;
        this.loadingView = loadingView;
        this.pager = pager;
    }
    //getters
    @Nullable
    public java.lang.Boolean getAutoPlay() {
        return mAutoPlay;
    }
    @Nullable
    public java.lang.String getIndex() {
        return mIndex;
    }
    @Nullable
    public android.view.View.OnClickListener getOnBackgroundClicked() {
        return mOnBackgroundClicked;
    }
    //setters
    public abstract void setAutoPlay(@Nullable java.lang.Boolean AutoPlay);
    public abstract void setIndex(@Nullable java.lang.String Index);
    public abstract void setOnBackgroundClicked(@Nullable android.view.View.OnClickListener OnBackgroundClicked);
    @NonNull
    public static ChallengeLayoutUnreadPupupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutUnreadPupupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the popup layout into or beside root as attachToRoot asks and returns its
        // binding.
        return ViewDataBinding.<ChallengeLayoutUnreadPupupBinding>inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_unread_pupup, root, attachToRoot, component);
    }
    @NonNull
    public static ChallengeLayoutUnreadPupupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutUnreadPupupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ChallengeLayoutUnreadPupupBinding>inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_unread_pupup, null, false, component);
    }
    @NonNull
    public static ChallengeLayoutUnreadPupupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutUnreadPupupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to be the root of this same layout.
        return (ChallengeLayoutUnreadPupupBinding)bind(component, view, com.pelvivio.link.challenge.R.layout.challenge_layout_unread_pupup);
    }
}
