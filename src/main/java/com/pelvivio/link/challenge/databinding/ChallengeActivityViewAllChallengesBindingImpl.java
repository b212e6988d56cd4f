/*
 * Fills the view-all-challenges screen. The constructor maps the inflated views into six slots,
 * clears their binding tags and marks the binding dirty. executeBindings then applies the theme's
 * primary color to the back icon and a string resource to the title. Its only dirty bit is 0x1,
 * and only invalidateAll sets it, since no variable or observed field exists. After the first pass
 * nothing changes until invalidateAll is called again.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;

public class ChallengeActivityViewAllChallengesBindingImpl extends ChallengeActivityViewAllChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 3, 4 and 5 of the bindings array; slots 0 to 2 hold the
        // root FrameLayout, the back icon and the title text.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlActionBar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.vpChallenge, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChallengeActivityViewAllChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a six-element array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChallengeActivityViewAllChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.itBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows this to 0x1
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidateAll that runs during this
            // pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal = 0;
        com.pelvivio.theme.IColorTheme androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal1 = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal1 = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                // With no color theme the color stays 0, which setTextColor treats as fully
                // transparent.
                if (androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal1 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal = androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal1.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.itBack.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewTextResourceColorPal);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.challenge_browse_challenges));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
