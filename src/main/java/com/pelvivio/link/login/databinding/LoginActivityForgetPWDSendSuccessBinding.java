/*
 * Holds references to three views of the login_activity_forget_p_w_d_send_success layout: the done
 * button, the email text and the junk-mail text. Static inflate and bind factories pass that
 * layout id to ViewDataBinding and cast the result to this type. The concrete subclass sets the
 * fields once in its constructor.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;

public abstract class LoginActivityForgetPWDSendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtJunkMail;

  /**
   * All three views are TextView, so the parameter order (alphabetical by field name) is the only
   * thing tying each argument to its field. A swapped argument still compiles.
   */
  protected LoginActivityForgetPWDSendSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doneBtn, TextView txtEmail, TextView txtJunkMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.txtEmail = txtEmail;
    this.txtJunkMail = txtJunkMail;
  }

  @NonNull
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil.getDefaultComponent(), which is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginActivityForgetPWDSendSuccessBinding)inflateInternal(inflater, R.layout.login_activity_forget_p_w_d_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginActivityForgetPWDSendSuccessBinding)inflateInternal(inflater, R.layout.login_activity_forget_p_w_d_send_success, null, false, component);
  }

  public static LoginActivityForgetPWDSendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPWDSendSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an already inflated send-success layout.
    return (LoginActivityForgetPWDSendSuccessBinding)bind(component, view, R.layout.login_activity_forget_p_w_d_send_success);
  }
}
