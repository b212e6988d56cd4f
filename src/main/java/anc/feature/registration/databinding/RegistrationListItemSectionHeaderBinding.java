/*
 * Holds the section header row's container and its date and title text views, plus two bindable
 * variables: the date string and whether this is the first item. Setters are abstract and
 * implemented by a concrete subclass that schedules rebinds. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationListItemSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final TextView sectionDate;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Written by the subclass setter and read back through getDate; null is allowed.
   */
  @Bindable
  protected String mDate;

  /**
   * Nullable Boolean. A null value is treated as false when the subclass binds it.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  protected RegistrationListItemSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sectionContainer, TextView sectionDate,
      TextView sectionTitle) {
    // The local field count is passed on to ViewDataBinding, which uses it to size its observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContainer = sectionContainer;
    this.sectionDate = sectionDate;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @NonNull
  public static RegistrationListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater, so with true the view is added to root.
    return ViewDataBinding.<RegistrationListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.registration_list_item_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply layout params from a parent to the root.
    return ViewDataBinding.<RegistrationListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.registration_list_item_section_header, null, false, component);
  }

  @NonNull
  public static RegistrationListItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the binding lookup and the cast to succeed.
    return (RegistrationListItemSectionHeaderBinding)bind(component, view, R.layout.registration_list_item_section_header);
  }
}
