/*
 * Binds the unread-challenge popup. Each of the three variables (index text, auto-play flag and
 * background click listener) sets a dirty bit and requests a rebind when it is set.
 * executeBindings then applies only the view updates whose masks match. Bit 0x8 means a full
 * refresh; it is set at construction and by invalidateAll, and it is the only trigger for the
 * fixed title text. No observable fields are watched, so new values reach the views only through
 * the setters.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class ChallengeLayoutUnreadPupupBindingImpl extends ChallengeLayoutUnreadPupupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout. The pager, close button and loading view carry no
        // expressions and are found by id into slots 4, 5 and 6 of the 7-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChallengeLayoutUnreadPupupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutUnreadPupupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.animationView.setTag(null);
        this.challengedTitle.setTag(null);
        this.indexView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x8. Every mask in executeBindings includes 0x8,
                // so the next pass redoes each view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it contains no child binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException.
        if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (BR.autoPlay == variableId) {
            setAutoPlay((java.lang.Boolean) variable);
        }
        else if (BR.onBackgroundClicked == variableId) {
            setOnBackgroundClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setAutoPlay(@Nullable java.lang.Boolean AutoPlay) {
        this.mAutoPlay = AutoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.autoPlay);
        super.requestRebind();
    }
    @Override
    public void setOnBackgroundClicked(@Nullable android.view.View.OnClickListener OnBackgroundClicked) {
        this.mOnBackgroundClicked = OnBackgroundClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackgroundClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String index = null;
        java.lang.Boolean autoPlay = null;
        android.view.View.OnClickListener onBackgroundClicked = null;
        boolean autoPlayBoolean = false;

        synchronized(this) {
            // Copying and clearing under the lock keeps bits raised by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        index = mIndex;
        autoPlay = mAutoPlay;
        onBackgroundClicked = mOnBackgroundClicked;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null autoPlay into false, so a null flag drives the animation view
            // as false. Mask 0xa covers autoPlay and the full pass.
            autoPlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(autoPlay);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.bindVisibility(this.animationView, autoPlayBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title comes from a string resource and changes only on a full pass.
            BindingAdaptersKt.bindText(this.challengedTitle, this.challengedTitle.getResources().getString(R.string.challenge_you_have_been_challenged));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 rewrites the index text when index changes or on a full pass; a null index
            // is passed to bindText unchanged.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.indexView, index);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc reattaches the background listener on the root; a null listener removes
            // click handling.
            this.mboundView0.setOnClickListener(onBackgroundClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): autoPlay
        flag 2 (0x4L): onBackgroundClicked
        flag 3 (0x8L): null
    flag mapping end*/
}
