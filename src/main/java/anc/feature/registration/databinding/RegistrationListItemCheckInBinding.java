/*
 * Holds the views of a check-in list row (an icon text view, a card, a relative layout and a
 * title) and three bindable inputs: a CheckInEntity, a click listener and a Boolean checked state.
 * Getters return the stored values, while the setters are abstract, so a subclass decides how each
 * change marks the row for rebinding. Static inflate and bind factories create the binding for
 * registration_list_item_check_in. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package anc.feature.registration.databinding;

import anc.feature.registration.repo.domain.CheckInEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class RegistrationListItemCheckInBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconCheckStatus;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView title;

  @Bindable
  protected CheckInEntity mData;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes getChecked()
   * must handle null.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches. The four views are assigned once into final fields.
   */
  protected RegistrationListItemCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView iconCheckStatus, MaterialCardView itemCard,
      RelativeLayout rlCheck, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheckStatus = iconCheckStatus;
    this.itemCard = itemCard;
    this.rlCheck = rlCheck;
    this.title = title;
  }

  public abstract void setData(@Nullable CheckInEntity data);

  @Nullable
  public CheckInEntity getData() {
    return mData;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the view is attached to it only when attachToRoot
    // is true.
    return (RegistrationListItemCheckInBinding)ViewDataBinding.<RegistrationListItemCheckInBinding>inflateInternal(inflater, anc.feature.registration.R.layout.registration_list_item_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root is neither attached nor given parent layout
    // params.
    return (RegistrationListItemCheckInBinding)ViewDataBinding.<RegistrationListItemCheckInBinding>inflateInternal(inflater, anc.feature.registration.R.layout.registration_list_item_check_in, null, false, component);
  }

  public static RegistrationListItemCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationListItemCheckInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout, without inflating it again.
    return (RegistrationListItemCheckInBinding)bind(component, view, anc.feature.registration.R.layout.registration_list_item_check_in);
  }
}
