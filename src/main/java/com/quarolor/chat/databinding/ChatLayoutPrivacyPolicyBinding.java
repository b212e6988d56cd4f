/*
 * Declares the binding for the privacy policy layout. It exposes the content text view, holds a
 * primary color string and a ChatViewModel as bindable values, and provides inflate and bind
 * factories fixed to R.layout.chat_layout_privacy_policy. The subclass implements both setters,
 * observes the view model's LiveData and formats the notice text.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;
import com.quarolor.chat.vm.ChatViewModel;

public abstract class ChatLayoutPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Text view at binding index 3 that receives the formatted notice as HTML and takes the theme
   * primary color for its links.
   */
  @NonNull
  public final TextView content;

  /**
   * Color as a string, used only as a format argument of the no-link notice, which is chosen when
   * the policy value is empty.
   */
  @Bindable
  protected String mPrimaryColor;

  /**
   * Source of the policy text, the loading flag and the agency name; when it is null the policy
   * counts as empty, so the no-link text is formatted with a null agency name.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Takes the content view found by the subclass, which passes 2 for its two LiveData slots.
   */
  protected ChatLayoutPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setPrimaryColor(@Nullable String primaryColor);

  @Nullable
  public String getPrimaryColor() {
    return mPrimaryColor;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<ChatLayoutPrivacyPolicyBinding>inflateInternal(inflater, R.layout.chat_layout_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLayoutPrivacyPolicyBinding>inflateInternal(inflater, R.layout.chat_layout_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ChatLayoutPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatLayoutPrivacyPolicyBinding)bind(component, view, R.layout.chat_layout_privacy_policy);
  }
}
