/*
 * Binds a title string to a label inside a card whose background is the theme's primary
 * lightness-80 colour. Bit 0x1 marks the title and bit 0x2 a full refresh. The title is rebound on
 * either bit, while the theme colour is read and applied only on a full refresh. As a result,
 * setTitle alone never repaints the card background.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;

public class ChallengeLayoutJoinedMemberBindingImpl extends ChallengeLayoutJoinedMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChallengeLayoutJoinedMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root card and index 1 is the label; neither is passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutJoinedMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x2, which is the only bit that repaints the card.
                mDirtyFlags = 0x2L;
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
        // Only BR.title is accepted; any other id returns false and leaves state unchanged.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting only the title leaves 0x1, which redraws the label but skips the card
            // colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock so a setTitle during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int androidxDatabindingViewDataBindingSafeUnboxGetThemeColorLightness80AndroidColorPrimaryAndroidxAppcompatContentContextAndroidxDatabindingViewDataBindingSafeUnbox = 0;

        // The first test is implied by the second, so in effect this runs only when 0x2 is set.
        // For example, flags 0x1 pass the 0x3 test but fail the 0x2 test, so the theme is not
        // read.
        if (((dirtyFlags & 0x3L) != 0) && ((dirtyFlags & 0x2L) != 0)) {


            // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
            com.pelvivio.theme.IColorTheme androidxDatabindingViewDataBindingSafeUnboxGetThemeColorGetColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


            // A null colour theme leaves the colour at 0, and that 0 is still applied below.
            if (androidxDatabindingViewDataBindingSafeUnboxGetThemeColorGetColorTheme != null) {
                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimaryLightness80()
                androidxDatabindingViewDataBindingSafeUnboxGetThemeColorLightness80AndroidColorPrimaryAndroidxAppcompatContentContextAndroidxDatabindingViewDataBindingSafeUnbox = androidxDatabindingViewDataBindingSafeUnboxGetThemeColorGetColorTheme.getColorPrimaryLightness80();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs under the same 0x2 condition as the read above, so it never applies a colour
            // that was not just read.
            this.mboundView0.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxGetThemeColorLightness80AndroidColorPrimaryAndroidxAppcompatContentContextAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed through to the adapter unchanged.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
