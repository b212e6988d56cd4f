/*
 * Concrete binding for notification_actionbar. The constructor locates the views and schedules a
 * first pass, and executeBindings then sets the name text to the notification_messages string. The
 * binding has no variables and watches no fields, so the only dirty bit it reads is 0x1.
 */
package com.pelvivio.link.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.R;

public class NotificationActionbarBindingImpl extends NotificationActionbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array: avatar to 2 and read-all to 3. The
        // constructor reads slot 0 as the root and slot 1 as the name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_avatar, 2);
        sViewsWithIds.put(R.id.read_all, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NotificationActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array, one slot for each view the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvivio.link.common.feature.view.LoginUserAvatar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags used to locate views are cleared once the views are held. setRootTag then records
        // this binding on the root.
        this.commonName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets flag 0x1 and requests a rebind, so the name text is filled when pending
        // bindings run, not within the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag.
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
            // Flags are read and cleared under the lock. An invalidateAll arriving after this
            // point then schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read from the view's resources on each pass where flag 0x1 is set.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.commonName, this.commonName.getResources().getString(R.string.notification_messages));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
