/*
 * Abstract binding for the activity_health_connect_pravicy_policy layout: it exposes the layout's
 * one id-bearing TextView and offers static inflate and bind entry points that go through
 * ViewDataBinding, which looks up the concrete class through the registered mapper. The
 * non-deprecated overloads only supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take it as Object.
 */
package com.beltarix.basic.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarix.basic.fitness.R;

public abstract class ActivityHealthConnectPravicyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView googlePolicyTv;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityHealthConnectPravicyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView googlePolicyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePolicyTv = googlePolicyTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthConnectPravicyPolicyBinding>inflateInternal(inflater, R.layout.activity_health_connect_pravicy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityHealthConnectPravicyPolicyBinding>inflateInternal(inflater, R.layout.activity_health_connect_pravicy_policy, null, false, component);
  }

  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root with its data-binding tag; the mapper throws on a missing or
    // foreign tag, and the cast relies on it returning this layout's binding.
    return (ActivityHealthConnectPravicyPolicyBinding)bind(component, view, R.layout.activity_health_connect_pravicy_policy);
  }
}
