/*
 * Abstract binding for the challenge_layout_invitation_code_dialog layout. It exposes the code
 * input field and the static factories that inflate or attach that layout. Each factory without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin's result is cast to this type, so a layout whose
 * binding differs fails with ClassCastException.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChallengeLayoutInvitationCodeDialogBinding extends ViewDataBinding {
    /**
     * Text field where the code is typed; callers read its text directly, because the binding
     * declares no variable for it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputCode;
    /**
     * The subclass passes 0 as _localFieldCount and takes the field from index 2 of the mapped
     * views.
     */
    protected ChallengeLayoutInvitationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputCode = inputCode;
    }
    @NonNull
    public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (ChallengeLayoutInvitationCodeDialogBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_invitation_code_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the dialog layout comes back detached, ready to be handed to
        // a dialog.
        return (ChallengeLayoutInvitationCodeDialogBinding)ViewDataBinding.inflateInternal(inflater, com.pelvivio.link.challenge.R.layout.challenge_layout_invitation_code_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ChallengeLayoutInvitationCodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeLayoutInvitationCodeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated; it must belong to this layout.
        return (ChallengeLayoutInvitationCodeDialogBinding)bind(bindingComponent, view, com.pelvivio.link.challenge.R.layout.challenge_layout_invitation_code_dialog);
    }
}
