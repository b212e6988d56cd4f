/*
 * Implements the empty-list binding. It maps three views into a three-slot array. On each pass
 * with bit 0 dirty, it reads the no-messages string through the TextView's resources and passes it
 * to the shared bindText adapter. It observes no fields, so bit 0 is only set again by
 * invalidateAll, which the including fragment binding calls from its own invalidateAll.
 */
package com.pelvivio.link.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.notification.R;

public class NotificationListEmptyViewBindingImpl extends NotificationListEmptyViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id; the root in slot 0 and the TextView in slot 1 are found
        // through their binding tags.
        sViewsWithIds.put(com.pelvivio.link.notification.R.id.iv_message_white, 2);
    }

    public NotificationListEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationListEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left on the two tagged views after mapping.
        this.notificationEmptyView.setTag(null);
        this.tvEmptyMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means the message text must be re-read and
                // re-applied.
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
        boolean variableSet = true;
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
            // Copying and clearing under one lock means an invalidateAll that races this pass
            // leaves its bit set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvEmptyMsgAndroidStringNotificationNoMessages = null;
        // Reading through tvEmptyMsg's own resources makes the string follow that view's context
        // configuration.
        if ((dirtyFlags & 0x1L) != 0) {

                // read tvEmptyMsg.getResources().getString(R.string.notification_no_messages)
                tvEmptyMsgAndroidStringNotificationNoMessages = tvEmptyMsg.getResources().getString(R.string.notification_no_messages);
        }
        // The same bit guards the write, so bindText only ever receives the string read just
        // above, never the initial null.
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvEmptyMsg, tvEmptyMsgAndroidStringNotificationNoMessages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
