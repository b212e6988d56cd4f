/*
 * Fills a "view more" card: the label gets the challenge_view_more string, and the card background
 * gets the primary colour of the current colour theme. The layout has no variables, so its single
 * dirty bit 0x1 only means a full refresh. The constructor sets that bit through invalidateAll,
 * and executeBindings applies the string and colour whenever the bit is set. Because the theme is
 * read only inside executeBindings, a later theme change reaches the card only after another
 * invalidateAll.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;

public class ChallengeLayoutHomeChallengeItemViewMoreBindingImpl extends ChallengeLayoutHomeChallengeItemViewMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root card passed to the superclass, and index 1 is the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mcContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so setting it means redraw everything.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing, since no variables are bound
        // here.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so an invalidateAll racing this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when getColorTheme returns null, and 0 is then passed as the card background
        // colour.
        int androidxDatabindingViewDataBindingSafeUnboxGetThemeColorAndroidColorPrimaryAndroidxAppcompatContentContextAndroidxDatabindingViewDataBindingSafeUnbox = 0;

        if ((dirtyFlags & 0x1L) != 0) {


            // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
            com.pelvivio.theme.IColorTheme androidxDatabindingViewDataBindingSafeUnboxGetThemeColorGetColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


            // The theme object is consulted fresh on each refresh rather than cached in a field.
            if (androidxDatabindingViewDataBindingSafeUnboxGetThemeColorGetColorTheme != null) {
                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary()
                androidxDatabindingViewDataBindingSafeUnboxGetThemeColorAndroidColorPrimaryAndroidxAppcompatContentContextAndroidxDatabindingViewDataBindingSafeUnbox = androidxDatabindingViewDataBindingSafeUnboxGetThemeColorGetColorTheme.getColorPrimary();
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is resolved from the label's own resources, so it follows that view's
            // context.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, this.mboundView1.getResources().getString(R.string.challenge_view_more));
            this.mcContainer.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxGetThemeColorAndroidColorPrimaryAndroidxAppcompatContentContextAndroidxDatabindingViewDataBindingSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
