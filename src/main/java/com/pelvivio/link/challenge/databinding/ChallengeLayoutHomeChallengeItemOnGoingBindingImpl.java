/*
 * Binds a Challenge and a timezone onto the ongoing card and drives the included progress-info
 * binding placed in its LinearLayout slot. Setters store a value, set one bit of mDirtyFlags and
 * request a rebind. executeBindings takes and clears the mask under the lock, then updates the
 * background color, name, description and a fixed status string, each only when its mask matches.
 * The included binding shares the lifecycle owner, is invalidated together with this binding, sets
 * bit 0x1 on whole-object changes and is executed at the end of every pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeLayoutHomeChallengeItemOnGoingBindingImpl extends ChallengeLayoutHomeChallengeItemOnGoingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven mapped slots: slot 2 includes challenge_progress_info_layout, and its binding is
        // placed at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"challenge_progress_info_layout"},
            new int[] {6},
            new int[] {com.pelvivio.link.challenge.R.layout.challenge_progress_info_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-entry array from the tagged views and the include before the
        // private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included progress binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) bindings[6]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mcContainer.setTag(null);
        // Makes this binding the container of the included progress binding, which
        // executeBindingsOn later runs.
        setContainedBinding(this.progressInfo);
        // Stores this binding on the root view so that a later bind on that view returns it.
        setRootTag(root);
        // Called after every view is assigned, because it resets the mask and invalidates the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 belongs to the masks 0xa, 0xe and 0x8, so it alone makes
                // the next pass write every view.
                mDirtyFlags = 0x8L;
        }
        progressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending work; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timezone == variableId) {
            setTimezone((String) variable);
        }
        else {
            // Any other variable id changes nothing and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x2 feeds the color, name and description blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    @Override
    public void setTimezone(@Nullable String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            // Bit 0x4 feeds only the description: 0x4 & 0xa == 0 but 0x4 & 0xe != 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this one.
        this.progressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included progress binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        // Only the whole-object notification sets bit 0x1; a notification for a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        String timezone = mTimezone;
        java.lang.String challengeName = null;
        int colorValue = 0;
        android.content.res.Resources challengeOnGoingMView5Resources = null;
        java.lang.String challengeOnGoingMView5ResourcesGetStringChallengeOnGoing = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null challenge keeps the name null and the color 0, and both are still applied
            // below.
            if (challenge != null) {
                // read challenge.getName()
                challengeName = challenge.getName();
                // read challenge.color
                colorValue = challenge.getColor();
            }
        }
        // The ongoing status string depends on no variable, so it is read and set only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
                // read @string/challenge_on_going
                challengeOnGoingMView5Resources = mboundView5.getResources();
                challengeOnGoingMView5ResourcesGetStringChallengeOnGoing = challengeOnGoingMView5Resources.getString(R.string.challenge_on_going);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, colorValue);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, challengeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe = 0x2 | 0x4 | 0x8, so the description follows changes to either the challenge or
            // the timezone.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView4, challenge, timezone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, challengeOnGoingMView5ResourcesGetStringChallengeOnGoing);
        }
        // Flushes the included layout after this binding's own views on every pass, which is the
        // only effect of bit 0x1.
        executeBindingsOn(progressInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInfo
        flag 1 (0x2L): challenge
        flag 2 (0x4L): timezone
        flag 3 (0x8L): null
    flag mapping end*/
}
