/*
 * Fills the login screen's binding. The constructor gathers thirteen views into an array, passes
 * twelve to the parent and keeps one TextView of its own. executeBindings then writes eight
 * resource strings into those views: the texts of both buttons, both forgot links and a third
 * text, the hints of the two fields, and the password field's IME action label. Nothing is bound
 * from data, so the only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears under a lock on this object.
 */
package com.pelvivio.link.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 8 to 12. Slots 0 to 7 are the root ConstraintLayout (passed as
        // loginContainer), username, mboundView2, password, login, guestLogin, txtForgetPassword
        // and txtForgetLoginName, and each of these gets its tag cleared below.
        sViewsWithIds.put(R.id.bkg_img, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.guest_loading, 11);
        sViewsWithIds.put(R.id.back_button, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index 12 used by back_button; a view
        // mapped to a higher index would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        this.guestLogin.setTag(null);
        this.login.setTag(null);
        this.loginContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.password.setTag(null);
        this.txtForgetLoginName.setTag(null);
        this.txtForgetPassword.setTag(null);
        this.username.setTag(null);
        // setRootTag records this binding on the root view, so a later binding lookup on that view
        // returns this instance; invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from invalidateAll until executeBindings has copied and zeroed the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted and ignored.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets an invalidateAll that arrives during the pass set the
            // bit again and get its own pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.guestLogin, this.guestLogin.getResources().getString(R.string.login_continue_as_a_guest));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.login, this.login.getResources().getString(R.string.login_login));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.login_if_your_account_is_not_linked));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.password, this.password.getResources().getString(R.string.login_password));
            // The password field receives both the password hint and the sign-in string, which is
            // passed as its IME action label.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindEditTextImeActionLabel(this.password, this.password.getResources().getString(R.string.login_sign_in));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtForgetLoginName, this.txtForgetLoginName.getResources().getString(R.string.login_forgot_login_name_question));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtForgetPassword, this.txtForgetPassword.getResources().getString(R.string.login_forgot_password_question));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.username, this.username.getResources().getString(R.string.login_account_hint));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
