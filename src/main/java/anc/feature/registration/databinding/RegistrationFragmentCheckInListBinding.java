/*
 * Entry point for the registration_fragment_check_in_list layout. The static factories inflate it
 * or bind an existing view through ViewDataBinding, using the default component when none is
 * given. The constructor receives the five views the layout exposes, already looked up by the
 * subclass, and keeps them as final public fields so fragment code can use them directly. The one
 * bound variable, a CheckInListVM, is set through the abstract setViewModel so the subclass can
 * track it and rebind. getViewModel reads the stored field.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.vm.CheckInListVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFragmentCheckInListBinding extends ViewDataBinding {
  @NonNull
  public static RegistrationFragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationFragmentCheckInListBinding>inflateInternal(inflater, R.layout.registration_fragment_check_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationFragmentCheckInListBinding>inflateInternal(inflater, R.layout.registration_fragment_check_in_list, null, false, component);
  }

  public static RegistrationFragmentCheckInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentCheckInListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegistrationFragmentCheckInListBinding)bind(component, view, R.layout.registration_fragment_check_in_list);
  }

  /**
   * Each view argument is assigned to the field of the same name. Callers must keep this order,
   * because the two TextViews could be swapped without any type error.
   */
  protected RegistrationFragmentCheckInListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton btnCheckIn,
      android.widget.TextView btnNotNow, android.widget.TextView pageTitle,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView registrationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnNotNow = btnNotNow;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.registrationsList = registrationsList;
  }

  /**
   * The subclass drives this button's enabled state from the view model's checkInEnabled value,
   * and fills its label from a string resource.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckIn;

  @NonNull
  public final android.widget.TextView btnNotNow;

  @NonNull
  public final android.widget.TextView pageTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * No binding expression writes to the list or the progress bar. They are only exposed here for
   * other code to configure.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView registrationsList;

  /**
   * A null view model is accepted. The check-in button then ends up disabled, because the missing
   * value unboxes to false.
   */
  public abstract void setViewModel(@Nullable CheckInListVM viewModel);

  @Nullable
  public CheckInListVM getViewModel() {
    return mViewModel;
  }

  /**
   * This class never writes the field, so it stays null until the subclass setter stores a view
   * model.
   */
  @Bindable
  protected CheckInListVM mViewModel;
}
