/*
 * Binds a Challenge and a timezone string onto a card whose LinearLayout slot hosts an included
 * progress-info layout, and uses a bit mask so that only the views affected by a change are
 * refreshed. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and sends the name, background color, description
 * and a fixed status string to the views through shared binding adapters. The included progress
 * binding is invalidated, given the lifecycle owner and executed along with this binding, and its
 * whole-object change notifications set bit 0x1.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeLayoutHomeChallengeItemIncompletedBindingImpl extends ChallengeLayoutHomeChallengeItemIncompletedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 7 mapped slots: slot 2's LinearLayout includes
        // challenge_progress_info_layout, and that included binding lands at index 6 of the
        // bindings array.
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

    public ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included progress binding is the only observed
        // field (id 0 in onFieldChange); index 0 is the root card and index 6 the included
        // binding.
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
        // Makes this binding the container of the included progress binding, whose own rebinds are
        // then driven from executeBindingsOn below.
        setContainedBinding(this.progressInfo);
        // Stores this binding on the root view so that a later bind on that view returns it.
        setRootTag(root);
        // Runs after every view field is assigned, because it resets the mask and asks the
        // included binding to invalidate too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every block in executeBindings, since
                // the masks 0xa, 0xe and 0x8 all contain it, and any leftover 0x1 is dropped.
                mDirtyFlags = 0x8L;
        }
        progressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from the included binding, means work is pending;
            // otherwise the answer comes from the included binding.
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
            // An unknown variable id leaves the binding unchanged and makes the method return
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x2 feeds the name, color and description blocks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    @Override
    public void setTimezone(@Nullable String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            // Bit 0x4 feeds only the description: for a timezone-only change, 0x4 & 0xa == 0 skips
            // name and color, while 0x4 & 0xe != 0 rebinds the description.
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
        // Local id 0 is the included progress binding; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        // Only the whole-object notification sets bit 0x1; property-specific notifications from
        // the included binding return false here.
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
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        String timezone = mTimezone;
        java.lang.String challengeName = null;
        int colorValue = 0;
        android.content.res.Resources challengeIncompleteMView5Resources = null;
        java.lang.String challengeIncompleteMView5ResourcesGetStringChallengeIncomplete = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null challenge the name stays null and the color stays 0, and those defaults
            // still reach the adapters below.
            if (challenge != null) {
                // read challenge.getName()
                challengeName = challenge.getName();
                // read challenge.color
                colorValue = challenge.getColor();
            }
        }
        // The status text comes from a string resource and depends on no variable, so it is read
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
                // read @string/challenge_incomplete
                challengeIncompleteMView5Resources = mboundView5.getResources();
                challengeIncompleteMView5ResourcesGetStringChallengeIncomplete = challengeIncompleteMView5Resources.getString(R.string.challenge_incomplete);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, colorValue);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, challengeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The description adapter takes both challenge and timezone, so it reruns when either
            // changes (0xe = 0x2 | 0x4 | 0x8).
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView4, challenge, timezone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, challengeIncompleteMView5ResourcesGetStringChallengeIncomplete);
        }
        // Runs on every pass, after this binding's own views are updated, so pending work in the
        // included layout is flushed even when only bit 0x1 was set.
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
