/*
 * Entry point for the registration_fee_item layout, which shows one FeeItemUi. The static
 * factories inflate that layout or bind an existing view through ViewDataBinding, and use the
 * default component when none is given. The item goes in through the abstract setItem so the
 * subclass can mark it dirty and schedule a rebind. getItem only reads back the stored field.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.view.cancel.FeeItemUi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFeeItemBinding extends ViewDataBinding {
  @NonNull
  public static RegistrationFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationFeeItemBinding>inflateInternal(inflater, R.layout.registration_fee_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationFeeItemBinding>inflateInternal(inflater, R.layout.registration_fee_item, null, false, component);
  }

  public static RegistrationFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationFeeItemBinding)bind(component, view, R.layout.registration_fee_item);
  }

  /**
   * The item layout exposes no view fields, so only the component, the root and the observed-field
   * count are passed up.
   */
  protected RegistrationFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null item is accepted. In that case the subclass falls back to null texts and a text size of
   * 0.
   */
  public abstract void setItem(@Nullable FeeItemUi item);

  @Nullable
  public FeeItemUi getItem() {
    return mItem;
  }

  /**
   * This class never writes the field, so getItem returns null until the subclass setter stores a
   * value.
   */
  @Bindable
  protected FeeItemUi mItem;
}
