/*
 * Declares the single MaterialButton view and the click-listener variable for the
 * registration_list_item_bottom_button layout, with static factories that produce the binding.
 * Each inflate and bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. That overload calls inflateInternal or bind with the layout id.
 * setOnClicked is abstract, so the concrete class decides how a new listener marks the view for
 * rebinding.
 */
package anc.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RegistrationListItemBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton findInterestsBtn;

  @Bindable
  protected View.OnClickListener mOnClicked;

  protected RegistrationListItemBottomButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton findInterestsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findInterestsBtn = findInterestsBtn;
  }

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @NonNull
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return (RegistrationListItemBottomButtonBinding)ViewDataBinding.<RegistrationListItemBottomButtonBinding>inflateInternal(inflater, anc.feature.registration.R.layout.registration_list_item_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // params.
    return (RegistrationListItemBottomButtonBinding)ViewDataBinding.<RegistrationListItemBottomButtonBinding>inflateInternal(inflater, anc.feature.registration.R.layout.registration_list_item_bottom_button, null, false, component);
  }

  public static RegistrationListItemBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationListItemBottomButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout, without inflating it again.
    return (RegistrationListItemBottomButtonBinding)bind(component, view, anc.feature.registration.R.layout.registration_list_item_bottom_button);
  }
}
