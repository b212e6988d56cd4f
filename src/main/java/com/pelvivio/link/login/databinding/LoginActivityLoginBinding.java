/*
 * Holds references to twelve views of the login_activity_login layout. They are the username and
 * password fields, the login and guest buttons with their progress bars, the forgot-name and
 * forgot-password texts, a back button, a background image and two containers. Static inflate and
 * bind factories pass the layout id to ViewDataBinding and cast the result to this type. The
 * concrete subclass sets every field once in its constructor.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final ImageView bkgImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar guestLoading;

  @NonNull
  public final MaterialButton guestLogin;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView txtForgetLoginName;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final EditText username;

  /**
   * Arguments follow alphabetical field order, and several pairs share a type: guestLogin and
   * login, guestLoading and loading, password and username, txtForgetLoginName and
   * txtForgetPassword. A swap therefore compiles silently and puts, for example, the guest spinner
   * where loading is expected.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backButton, ImageView bkgImg, LinearLayout container, ProgressBar guestLoading,
      MaterialButton guestLogin, ProgressBar loading, MaterialButton login,
      ConstraintLayout loginContainer, EditText password, TextView txtForgetLoginName,
      TextView txtForgetPassword, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bkgImg = bkgImg;
    this.container = container;
    this.guestLoading = guestLoading;
    this.guestLogin = guestLogin;
    this.loading = loading;
    this.login = login;
    this.loginContainer = loginContainer;
    this.password = password;
    this.txtForgetLoginName = txtForgetLoginName;
    this.txtForgetPassword = txtForgetPassword;
    this.username = username;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless one was set through
    // DataBindingUtil.setDefaultComponent, and that component is what the library uses to resolve
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library builds a subclass of this type for login_activity_login; any
    // other binding class would throw ClassCastException here.
    return (LoginActivityLoginBinding)inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginActivityLoginBinding)inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated login_activity_login layout.
   */
  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
