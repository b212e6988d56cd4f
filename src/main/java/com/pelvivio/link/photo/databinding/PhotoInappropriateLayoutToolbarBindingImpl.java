/*
 * Applies toolbar values to their views through a dirty bit mask, so each binding pass rewrites
 * only what changed. Each setter stores its value, sets its bit under the object lock, notifies
 * property observers and requests a rebind. executeBindings takes and clears the mask, then runs
 * only the view writes whose masks overlap it. Bit 0x8 is set only by invalidateAll and overlaps
 * every mask, so a full refresh writes the title text, submit text, both listeners and the enabled
 * state.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoInappropriateLayoutToolbarBindingImpl extends PhotoInappropriateLayoutToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Title text view at binding index 2. It has no public field and is bound only once, with a
     * constant string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public PhotoInappropriateLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and gathers the 4 tagged views into an array indexed by binding
        // index; the null sIncludes and sViewsWithIds mean no included layouts and no extra
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoInappropriateLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags used to locate the views, now that they are held in fields.
        this.btnBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photoToolbarTvSend.setTag(null);
        this.toolbarLayout.setTag(null);
        // Links this binding to root so that a later bind on the same view finds it.
        setRootTag(root);
        // Queues a first pass with every view write enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already triggers every branch of
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare; a value of the wrong type fails
        // in the cast.
        boolean variableSet = true;
        if (BR.onSendClicked == variableId) {
            setOnSendClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.submitEnabled == variableId) {
            setSubmitEnabled((java.lang.Boolean) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnSendClicked(@Nullable android.view.View.OnClickListener OnSendClicked) {
        this.mOnSendClicked = OnSendClicked;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x9, which reattaches the send listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onSendClicked);
        super.requestRebind();
    }
    public void setSubmitEnabled(@Nullable java.lang.Boolean SubmitEnabled) {
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            // Bit 0x2 is picked up by mask 0xa, which reapplies the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.submitEnabled);
        super.requestRebind();
    }
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            // Bit 0x4 is picked up by mask 0xc, which reattaches the back listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a setter running during the pass sets
            // bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener onSendClicked = mOnSendClicked;
        // safeUnbox turns null into false.
        final boolean submitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(mSubmitEnabled);
        final android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        // 0xc is the back-listener bit 0x4 or the full refresh 0x8. After only setOnBackClicked
        // the mask is 0x4: 0x4 & 0xc is nonzero, so the listener is set, while 0x4 & 0x8 is 0, so
        // the texts are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Texts come from string resources, so they are set only on a full refresh.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2.getResources().getString(R.string.photo_mark_as_inappropriate));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.photoToolbarTvSend, photoToolbarTvSend.getResources().getString(R.string.photo_submit));
        }
            if ((dirtyFlags & 0x9L) != 0) {
                this.photoToolbarTvSend.setOnClickListener(onSendClicked);
            }
        if ((dirtyFlags & 0xaL) != 0) {
            // A mask of 0xa (bit 0x2 or 0x8) passes the unboxed flag to the customEnabled adapter.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customEnabled(this.photoToolbarTvSend, submitEnabled);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8. Bit
     * meanings follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSendClicked
        flag 1 (0x2L): submitEnabled
        flag 2 (0x4L): onBackClicked
        flag 3 (0x8L): null
    flag mapping end*/
}
