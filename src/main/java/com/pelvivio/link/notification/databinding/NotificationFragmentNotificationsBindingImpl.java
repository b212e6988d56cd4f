/*
 * Binds the notifications fragment layout. The root LinearLayout holds a FrameLayout that includes
 * the empty-view layout, along with a refresh layout, a progress bar and a RecyclerView found by
 * id. The constructor maps the view tree once into a six-slot array, hands the typed views to the
 * superclass, marks itself dirty and requests a rebind. Two dirty bits exist: bit 0 is set when
 * the included empty-view binding reports a whole-object change, and bit 1 is set by full
 * invalidation. Its executeBindings only clears flags and runs the included binding, and it
 * forwards invalidation, pending checks and the lifecycle owner to that child.
 */
package com.pelvivio.link.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.notification.BR;

public class NotificationFragmentNotificationsBindingImpl extends NotificationFragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six array slots: 0 is the root, 1 the frame, 2 the included empty view, and 3 to 5 the
        // views mapped below; setIncludes(1, ...) declares that the view in slot 1 contains
        // notification_list_empty_view, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"notification_list_empty_view"},
            new int[] {2},
            new int[] {com.pelvivio.link.notification.R.layout.notification_list_empty_view});
        // Maps each id-only view to its slot so mapBindings can place it by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivio.link.notification.R.id.notification_refresh, 3);
        sViewsWithIds.put(com.pelvivio.link.notification.R.id.notification_progress, 4);
        sViewsWithIds.put(com.pelvivio.link.notification.R.id.notification_list, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public NotificationFragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationFragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included emptyLayout, which
        // arrives as local field 0 in onFieldChange; each cast must match the slot layout from the
        // static block.
        super(bindingComponent, root, 1
            , (com.pelvivio.link.notification.databinding.NotificationListEmptyViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registers the included binding as a child so its change notices reach onFieldChange.
        setContainedBinding(this.emptyLayout);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings has work to do, including for the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; bit 0 is left for change notices from the included binding.
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also invalidates the child, so its text is re-read on the next pass.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when the local flags
        // are zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the child so both bindings follow one lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included emptyLayout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.pelvivio.link.notification.databinding.NotificationListEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.pelvivio.link.notification.databinding.NotificationListEmptyViewBinding EmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; other property ids from the child
        // return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // that pass sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
