/*
 * Drives the challenge list view from two variables and the theme. Each setter stores its value,
 * sets its dirty bit and requests a rebind. executeBindings reads and clears the bits and updates
 * only the views tied to them. noChallenge drives visibility and viewAllClicked the click
 * handlers, while the full-invalidate bit also applies the texts, the list divider and the link
 * color. Bits from several setter calls between passes are OR-ed together, so a single pass
 * handles them all.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeChallengeListViewBindingImpl extends ChallengeChallengeListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, and all five views land in bindings slots 0 to 4 from the
        // layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChallengeChallengeListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChallengeChallengeListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnViewAllChallenges.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChallengeList.setTag(null);
        this.tvChallenge.setTag(null);
        this.viewAllChallenges.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still runs every block, because the 0x5 and 0x6 masks both include it.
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
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.noChallenge == variableId) {
            setNoChallenge((Boolean) variable);
        }
        else if (BR.viewAllClicked == variableId) {
            setViewAllClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoChallenge(@Nullable Boolean NoChallenge) {
        this.mNoChallenge = NoChallenge;
        synchronized(this) {
            // Bit 0x1 reruns only the visibility block, mask 0x5, on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.noChallenge);
        super.requestRebind();
    }
    @Override
    public void setViewAllClicked(@Nullable android.view.View.OnClickListener ViewAllClicked) {
        this.mViewAllClicked = ViewAllClicked;
        synchronized(this) {
            // Bit 0x2 reruns only the click-listener block, mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAllClicked);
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
            // Read and clear share one lock, so a setter running concurrently either lands in this
            // snapshot or stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noChallenge = mNoChallenge;
        android.view.View.OnClickListener viewAllClicked = mViewAllClicked;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoChallenge1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoChallenge = false;
        com.pelvivio.theme.IColorTheme androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch1 = null;

        // Example: setNoChallenge(true) leaves flags 0x1, so this block gives true for the button
        // and false for the list and link. A null noChallenge unboxes to false and yields the
        // reverse.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(noChallenge)
                androidxDatabindingViewDataBindingSafeUnboxNoChallenge = androidx.databinding.ViewDataBinding.safeUnbox(noChallenge);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(noChallenge)
                androidxDatabindingViewDataBindingSafeUnboxNoChallenge1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxNoChallenge);
        }
        // The theme color is read only on a full invalidate, so a later theme change shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {



                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch1 = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();



                // If the color theme is null, the link color stays 0, which setTextColor treats as
                // fully transparent.
                if (androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch1 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch = androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch1.getColorPrimary();
                }
        }
        // Example: calling setNoChallenge and then setViewAllClicked before a pass leaves 0x3, so
        // the 0x5 and 0x6 blocks run and both 0x4 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnViewAllChallenges, androidxDatabindingViewDataBindingSafeUnboxNoChallenge);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.rvChallengeList, androidxDatabindingViewDataBindingSafeUnboxNoChallenge1);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.viewAllChallenges, androidxDatabindingViewDataBindingSafeUnboxNoChallenge1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnViewAllChallenges, this.btnViewAllChallenges.getResources().getString(R.string.challenge_view_all_challenges));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDivider(this.rvChallengeList, androidx.databinding.ViewDataBinding.safeUnbox(1));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvChallenge, this.tvChallenge.getResources().getString(R.string.challenge_challenges));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.viewAllChallenges, this.viewAllChallenges.getResources().getString(R.string.challenge_view_all_challenges));

            this.viewAllChallenges.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorSwitch);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener, possibly null, goes to the button through
            // bindThrottleFirstClicked and directly to the link view, so both trigger the same
            // action.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.btnViewAllChallenges, viewAllClicked);
            this.viewAllChallenges.setOnClickListener(viewAllClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noChallenge
        flag 1 (0x2L): viewAllClicked
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
