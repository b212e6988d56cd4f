/*
 * Creates a binding for the registration_fee_dash layout, either by inflating that layout or by
 * wrapping a view that is already inflated. Every factory ends in a ViewDataBinding inflate or
 * bind helper with the layout id fixed. The overloads that take no component argument pass the
 * default binding component.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFeeDashBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observed fields. This base class keeps no view fields of its
   * own.
   */
  protected RegistrationFeeDashBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RegistrationFeeDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root. Otherwise root is only used as
    // the parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFeeDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationFeeDashBinding>inflateInternal(inflater, R.layout.registration_fee_dash, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFeeDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFeeDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RegistrationFeeDashBinding>inflateInternal(inflater, R.layout.registration_fee_dash, null, false, component);
  }

  public static RegistrationFeeDashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFeeDashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from registration_fee_dash, because that
    // layout id is what bind is asked to match.
    return (RegistrationFeeDashBinding)bind(component, view, R.layout.registration_fee_dash);
  }
}
