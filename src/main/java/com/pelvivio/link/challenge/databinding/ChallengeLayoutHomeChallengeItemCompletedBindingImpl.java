/*
 * Fills the completed-challenge card from a Challenge and a timezone, and redoes only the parts
 * whose inputs are flagged in mDirtyFlags. The setters OR bit 0x1 or 0x2 under the lock, notify
 * listeners and request a rebind, while invalidateAll resets the mask to the constant-text bit
 * 0x4. executeBindings takes and clears the mask, reads the name and colour when the challenge or
 * the constant bit is set, and applies them with the description and the two fixed strings. The
 * views come from a six-slot array built when the object is constructed.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeLayoutHomeChallengeItemCompletedBindingImpl extends ChallengeLayoutHomeChallengeItemCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six slots are filled from the views' binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChallengeLayoutHomeChallengeItemCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the card, 1 to 3 are the inner layout and two text views, 4
        // is the award text and 5 is the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments matches the parent constructor, so the status text is taken
        // from slot 5 and the award text from slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared on the public views as well, since they were also located by tag.
        this.mcContainer.setTag(null);
        this.tvChallengeStatus.setTag(null);
        this.tvClaimYourAward.setTag(null);
        setRootTag(root);
        // Queues the first pass so the status and award strings are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone also satisfies masks 0x5 and 0x7, so a full invalidate redoes the
                // title, colour and description.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids make the method return false, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timezone == variableId) {
            setTimezone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        // The field is assigned before the flag, so the pass that consumes bit 0x1 reads this
        // value.
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    public void setTimezone(@Nullable java.lang.String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String timezone = mTimezone;
        int challengeColor = 0;
        java.lang.String textViewTextMChallengeName = null;
        long tvGoalWith = 0;

        // With bit 0x1 or 0x4 set, tvGoalWith gains 0x10 for a present challenge and 0x8 for a
        // null one. A snapshot of 0x5 with a challenge becomes 0x15, and its name and colour are
        // read. A snapshot of 0x4 with a null challenge becomes 0xC, leaving the name null and the
        // colour 0. A snapshot of 0x2 sets neither bit and reads nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            // read challenge != null
            tvGoalWith = ((dirtyFlags & 0x5L) != 0L) ? (challenge != null) ? dirtyFlags | 0x10L : dirtyFlags | 0x8L : dirtyFlags;
            // read challenge.name
            textViewTextMChallengeName = ((dirtyFlags & 0x5L) != 0) ? ((challenge != null) ? challenge.getName() : null) : null;
            // read challenge.color
            challengeColor = ((tvGoalWith & 0x10L) != 0) ? challenge.getColor() : 0;
        }
        // The description needs both inputs, so any pending bit triggers this call.
        if ((dirtyFlags & 0x7L) != 0) {
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView3, challenge, timezone);
        }
        // A change to the timezone alone skips this block and keeps the colour and title already
        // displayed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, challengeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, textViewTextMChallengeName);
        }
        // Both strings are fixed resources, so they are written only when invalidateAll has set
        // bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvChallengeStatus, tvChallengeStatus.getResources().getString(R.string.challenge_completed));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvClaimYourAward, tvClaimYourAward.getResources().getString(R.string.challenge_claim_your_award));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): timezone
        flag 2 (0x4L): null
        flag 3 (0x8L): challenge != null is false
        flag 4 (0x10L): challenge != null is true
    flag mapping end*/
}
