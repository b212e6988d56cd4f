/*
 * Shows or hides the root of the mention member list according to the `showList` value.
 * `setShowList` stores the value, sets dirty bit 0x1, notifies `BR.showList` listeners and
 * requests a rebind, while `invalidateAll` sets bit 0x2. `executeBindings` takes and clears the
 * flags under the lock, then applies root visibility when either bit is set. A null `showList`
 * unboxes to false and hides the view.
 */
package com.quarolor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatViewMentionMemberListBindingImpl extends ChatViewMentionMemberListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The `RecyclerView` goes to slot 1; slot 0 is the root `ConstraintLayout`.
        sViewsWithIds.put(R.id.list_View, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatViewMentionMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root plus the one id-tagged list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatViewMentionMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "invalidate all" bit; the 0x3 mask in `executeBindings` still
                // covers it, so visibility is reapplied from the current `showList`.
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
        // Only the `showList` id from the chat package `BR` is accepted; any other id returns
        // false and changes nothing.
        if (BR.showList == variableId) {
            // A non-Boolean value throws `ClassCastException` here.
            setShowList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowList(@Nullable java.lang.Boolean ShowList) {
        this.mShowList = ShowList;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from `invalidateAll`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showList);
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
            // Flags are snapshotted and reset under the lock, so a setter that runs after this
            // point raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showList = mShowList;
        int showListViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            boolean showListGetterShowListViewVISIBLEViewGONE = false;

            // `safeUnbox` turns null into false, so an unset `showList` yields GONE.
            showListGetterShowListViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showList);
            if((dirtyFlags & 0x3L) != 0) {
                if(showListGetterShowListViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read showList ? View.VISIBLE : View.GONE
                showListViewVISIBLEViewGONE = ((showListGetterShowListViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: `setShowList(true)` leaves flags at 0x1, 0x1 & 0x3 is non-zero, and the root
        // becomes VISIBLE; with false or null it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to the root layout, so the whole list view, not just the
            // `RecyclerView`, appears or disappears.
            this.mboundView0.setVisibility(showListViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showList
        flag 1 (0x2L): null
        flag 2 (0x4L): showList ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showList ? View.VISIBLE : View.GONE
    flag mapping end*/
}
