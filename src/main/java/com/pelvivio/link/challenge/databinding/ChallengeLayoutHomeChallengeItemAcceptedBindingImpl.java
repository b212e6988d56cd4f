/*
 * Fills the accepted-challenge card from a Challenge and a timezone, using a bit mask to redo only
 * the views whose inputs changed. Each setter stores its value, ORs its bit into mDirtyFlags under
 * the lock, notifies property listeners and schedules a rebind. invalidateAll instead resets the
 * mask to the constant-text bit. executeBindings takes and clears the mask, reads the challenge's
 * name and colour when needed, then calls the adapters for the description, background, title and
 * status text.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeLayoutHomeChallengeItemAcceptedBindingImpl extends ChallengeLayoutHomeChallengeItemAcceptedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The flag icon and the goal text are found by id at slots 5 and 6, and executeBindings
        // writes no values to either of them.
        sViewsWithIds.put(R.id.it_flag, 5);
        sViewsWithIds.put(R.id.tv_goal_with_unit, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the card, 1 to 4 are the inner layout and three text views,
        // and 5 and 6 are the views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Each view found by its binding tag has that tag cleared once it has been captured.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mcContainer.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets the status text and also reads the challenge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but masks 0x5 and 0x7 both include it, so a full invalidate
                // also reapplies the title, colour and description.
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
        boolean variableSet = true;
        // An unknown variable id returns false, which tells the caller that this layout does not
        // declare that variable.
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
        // The value is stored before its bit is set, so the pass that later sees bit 0x1 reads
        // this challenge.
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

        // tvGoalWith adds 0x10 to the snapshot when a challenge is present and 0x8 when it is
        // absent, but only when bit 0x1 or 0x4 is set. A snapshot of 0x1 with a challenge gives
        // 0x11, so the colour is read. A snapshot of 0x4 with a null challenge gives 0xC, leaving
        // the name null and the colour 0. A snapshot of 0x2 reads neither.
        if ((dirtyFlags & 0x7L) != 0) {
            // read challenge != null
            tvGoalWith = ((dirtyFlags & 0x5L) != 0L) ? (challenge != null) ? dirtyFlags | 0x10L : dirtyFlags | 0x8L : dirtyFlags;
            // read challenge.name
            textViewTextMChallengeName = ((dirtyFlags & 0x5L) != 0) ? ((challenge != null) ? challenge.getName() : null) : null;
            // read challenge.color
            challengeColor = ((tvGoalWith & 0x10L) != 0) ? challenge.getColor() : 0;
        }
        // Runs on any of the three bits, because the description depends on both the challenge and
        // the timezone.
        if ((dirtyFlags & 0x7L) != 0) {
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView3, challenge, timezone);
        }
        // Background and title depend only on the challenge, so a change to the timezone alone
        // skips them and leaves the values already shown.
        if ((dirtyFlags & 0x5L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, challengeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, textViewTextMChallengeName);
        }
        // The not-started text is a fixed resource and is rewritten only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, mboundView4.getResources().getString(R.string.challenge_not_started));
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
