/*
 * Fills the passport layout's views into the parent class's fields and writes the offline error
 * message into errorTv on the first binding pass. mapBindings walks the root and fills a 9-slot
 * array, placing views listed in sViewsWithIds at their mapped indexes, with the root FrameLayout
 * at 0 and errorTv at 1. The constructor clears the tags it no longer needs, then invalidateAll
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * object's lock and sets the text only when that bit was set.
 */
package com.pelvivio.link.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.login.R;

public class LoginActivityPassportBindingImpl extends LoginActivityPassportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and each slot must match the cast in
     * the private constructor; for example, back_button maps to 3 and bindings[3] becomes
     * backButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fake_action_bar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.err_container, 6);
        sViewsWithIds.put(R.id.it_retry, 7);
        sViewsWithIds.put(R.id.concealedSwitchView, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginActivityPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 to 8: the root, errorTv, and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            );
        // setRootTag then links the root view to this binding.
        this.errorTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags; 0x1 is the only bit executeBindings
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, because
            // mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an invalidateAll that runs during
        // binding sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The string is looked up from errorTv's resources each time the bit is set and is
                // applied through bindText.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTv, this.errorTv.getResources().getString(R.string.login_the_internet_connection_appears_to_be_offline));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
