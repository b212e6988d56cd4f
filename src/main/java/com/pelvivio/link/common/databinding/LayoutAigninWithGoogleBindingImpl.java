/*
 * Keeps one listener variable and two dirty bits: setting the listener raises 0x1, and a full
 * invalidate raises 0x2. executeBindings copies and clears the mask under the lock. If either bit
 * was set, it then applies the listener to the root view. Setters and invalidateAll only request a
 * rebind, so the view changes later, when the binding executes.
 */
package com.pelvivio.link.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvivio.link.common.BR;

/** Flags: 0x1 onGoogleSignInClicked, 0x2 full invalidate. The root is the button. */
public class LayoutAigninWithGoogleBindingImpl extends LayoutAigninWithGoogleBinding {
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * Read and written only inside synchronized(this), so a bit raised by a setter is not lost
     * when executeBindings swaps the mask to zero.
     */
    private long mDirtyFlags = -1;

    public LayoutAigninWithGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutAigninWithGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the value was not taken.
        if (BR.onGoogleSignInClicked == variableId) {
            setOnGoogleSignInClicked((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnGoogleSignInClicked(@Nullable View.OnClickListener onGoogleSignInClicked) {
        this.mOnGoogleSignInClicked = onGoogleSignInClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onGoogleSignInClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers a new listener and a full rebind. A null listener removes the click
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(mOnGoogleSignInClicked);
        }
    }
}
