/*
 * Puts two fixed strings into the invitation code dialog: challenge_invitation_code as the input
 * field's hint, and challenge_require_invitation_code as the label's text. There are no variables,
 * so the single bit 0x1 just means a full refresh. invalidateAll sets it in the constructor, and
 * each later call re-reads both strings. The typed code itself is never touched here.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;

public class ChallengeLayoutInvitationCodeDialogBindingImpl extends ChallengeLayoutInvitationCodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChallengeLayoutInvitationCodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the root LinearLayout, index 1 is the label, and index 2 is
        // the input field handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutInvitationCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clearing the tags and then setting the root tag leaves this binding attached to the root
        // view.
        this.inputCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one flag only, invalidating means redraw both views.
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
            // Returns true for every id and stores nothing, since the layout declares no
            // variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInputCodeGetResourcesGetString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView1GetResourcesGetString = null;

        // Both strings are resolved before either view changes, each from the resources of the
        // view that shows it.
        if ((dirtyFlags & 0x1L) != 0) {


            // read inputCode.getResources().getString(R.string.challenge_invitation_code)
            androidxDatabindingViewDataBindingSafeUnboxInputCodeGetResourcesGetString = inputCode.getResources().getString(R.string.challenge_invitation_code);
            // read mboundView1.getResources().getString(R.string.challenge_require_invitation_code)
            androidxDatabindingViewDataBindingSafeUnboxMboundView1GetResourcesGetString = mboundView1.getResources().getString(R.string.challenge_require_invitation_code);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Only the hint is set on the input, so text the user already typed is left alone on a
            // refresh.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.inputCode, androidxDatabindingViewDataBindingSafeUnboxInputCodeGetResourcesGetString);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMboundView1GetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
