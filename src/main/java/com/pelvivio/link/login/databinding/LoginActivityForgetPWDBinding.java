/*
 * Holds direct references to six views of the login_activity_forget_p_w_d layout: the back button,
 * the input field, the next text, the progress bar and the title and description texts. Static
 * inflate and bind factories hand that layout id to ViewDataBinding's inflateInternal or bind,
 * then cast the result to this type. The concrete subclass fills every final field once in its
 * constructor, so callers reach the views only after inflating or binding.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class LoginActivityForgetPWDBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout. txtDesc
   * and txtTitle are both TextView, so a subclass that swaps them still compiles but wires each
   * name to the other view.
   */
  protected LoginActivityForgetPWDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backButton, EditText input, TextView next, ProgressBar progressBar,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.input = input;
    this.next = next;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library builds a subclass of this type for this layout id; a binding of
    // any other class would fail here with ClassCastException.
    return (LoginActivityForgetPWDBinding)inflateInternal(inflater, R.layout.login_activity_forget_p_w_d, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and its
    // own layout_ attributes have no parent to be resolved against.
    return (LoginActivityForgetPWDBinding)inflateInternal(inflater, R.layout.login_activity_forget_p_w_d, null, false, component);
  }

  public static LoginActivityForgetPWDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPWDBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityForgetPWDBinding)bind(component, view, R.layout.login_activity_forget_p_w_d);
  }
}
