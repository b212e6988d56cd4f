/*
 * Binds the outgoing chat message item layout, which declares no data variables. The constructor
 * has `mapBindings` collect the root and eight id-tagged views into a nine-slot array. It hands
 * the views to the base class by slot, tags the root, and then calls `invalidateAll`. A single
 * dirty bit records that a pass is pending, and `executeBindings` only clears it because there are
 * no expressions to evaluate.
 */
package com.quarolor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolor.chat.R;

public class ChatOutgoingMessageItemBindingImpl extends ChatOutgoingMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outgoing_message_view, 1);
        sViewsWithIds.put(R.id.failed_button, 2);
        sViewsWithIds.put(R.id.sending_progress, 3);
        sViewsWithIds.put(R.id.success_icon, 4);
        sViewsWithIds.put(R.id.bubble, 5);
        sViewsWithIds.put(R.id.messageText, 6);
        sViewsWithIds.put(R.id.message_send_failed_prompt_view, 7);
        sViewsWithIds.put(R.id.message_send_failed_prompt_alert, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatOutgoingMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatOutgoingMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the base constructor's parameter order; a wrong index
        // passes the wrong view or throws `ClassCastException`.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root that the mapping step reads, now that the view is
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so `hasPendingBindings` reports
        // true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x1 is the only flag this layout has.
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
        // The layout has no variables, so no id is matched and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
