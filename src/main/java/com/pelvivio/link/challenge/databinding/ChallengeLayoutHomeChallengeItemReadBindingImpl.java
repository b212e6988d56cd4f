/*
 * Binds a challenge and a timezone string onto a card with a coloured inner container, a name
 * label and a description label, and redraws only the views whose inputs changed. Each setter
 * stores its value, sets its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears all bits in one locked step and pushes the values to the
 * views. Bit 0x1 marks the challenge, 0x2 the timezone and 0x4 a full refresh. The colour and name
 * depend on mask 0x5, and the description depends on all three bits (0x7).
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;

public class ChallengeLayoutHomeChallengeItemReadBindingImpl extends ChallengeLayoutHomeChallengeItemReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChallengeLayoutHomeChallengeItemReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root tree for 4 bound views. Index 0 is the card container handed to the
        // superclass, and indices 1 to 3 are the inner views kept in the fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each mapped view has its tag cleared, and setRootTag ties this binding to the root view
        // so the static bind lookup can find it again.
        this.mcContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings draws every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending bits with 0x4 alone. That is still enough for
                // a full redraw: 0x4 & 0x5 and 0x4 & 0x7 are both non-zero, so all three views
                // rebind.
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
        // Only the challenge and timezone ids are accepted; any other id returns false and stores
        // nothing. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timezone == variableId) {
            setTimezone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            // OR keeps bits already pending, so calling setChallenge and then setTimezone before a
            // rebind leaves 0x3 and both branches run in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    @Override
    public void setTimezone(@Nullable String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are watched and
        // field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setter running during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String challengeName = null;
        int challengeColor = 0;
        java.lang.String timezone = mTimezone;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null challenge the name stays null and the colour stays 0, and those
                // defaults are still passed to the adapters below.
                if (challenge != null) {
                    // read challenge.name
                    challengeName = challenge.getName();
                    // read challenge.color
                    challengeColor = challenge.getColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, challengeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, challengeName);
        }
        // The description reads both challenge and timezone. For example, a lone setTimezone
        // leaves 0x2, which fails the 0x5 checks but passes 0x7, so only this call runs.
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView3, challenge, timezone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): timezone
        flag 2 (0x4L): null
    flag mapping end*/
}
