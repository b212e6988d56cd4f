/*
 * Applies three toolbar variables to views: buttonRes becomes the action image through
 * bindImageResource, onBackClicked becomes the back button's click listener, and title goes
 * through bindText. Each setter stores its value, sets its own bit (title 0x1, listener 0x2,
 * button 0x4), notifies observers and requests a rebind. invalidateAll sets 0x8, which every mask
 * includes. executeBindings takes and clears the flags under the lock and runs only the steps
 * whose masks meet them, so one changed variable leaves the other views untouched.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;

public class PhotoLayoutToolbarBindingImpl extends PhotoLayoutToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PhotoLayoutToolbarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, all four slots come from mapBindings alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, which is also the root; slot 1 is the back button, slot 2 the
        // title and slot 3 the action image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnAction.setTag(null);
        this.btnBack.setTag(null);
        this.pageTitle.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it re-applies all three views.
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts three ids; an unknown id returns false, and a value of the wrong type fails its
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonRes == variableId) {
            setButtonRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    public void setButtonRes(@Nullable java.lang.Integer ButtonRes) {
        this.mButtonRes = ButtonRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonRes);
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
            // Clearing inside the lock lets changes made during the bind set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        java.lang.Integer buttonRes = mButtonRes;
        int buttonResSafeUnbox = 0;

        // 0xc is the button bit 0x4 together with the full-refresh bit 0x8; a null buttonRes
        // unboxes to 0.
        if ((dirtyFlags & 0xcL) != 0) {

            buttonResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(buttonRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindImageResource(this.btnAction, buttonResSafeUnbox);
        }
        // 0xa is 0x2 together with 0x8; a null listener is passed on to setOnClickListener as it
        // is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnBack.setOnClickListener(onBackClicked);
        }
        // 0x9 is 0x1 together with 0x8. For example, setTitle("x") leaves flags at 0x1, which
        // misses 0xc and 0xa, so only the title is rebound.
        if ((dirtyFlags & 0x9L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.pageTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onBackClicked
        flag 2 (0x4L): buttonRes
        flag 3 (0x8L): null
    flag mapping end*/
}
