/*
 * Abstract binding for fragment_data_type that exposes fourteen id-bearing views, nine Buttons,
 * two EditTexts and three TextViews, as public final fields set once in the constructor. It offers
 * no variable setters, so callers attach listeners and read or write text through these fields
 * directly. The static inflate and bind overloads route through ViewDataBinding to the concrete
 * class the mapper returns for this layout, with the non-deprecated ones supplying
 * DataBindingUtil's default component.
 */
package com.beltarix.basic.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarix.basic.fitness.R;

public abstract class FragmentDataTypeBinding extends ViewDataBinding {
  /**
   * Marked non-null; like every field here it is assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChallengeStartDate;

  @NonNull
  public final Button btnChallengeStartTime;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final Button btnStartTime;

  /**
   * EditText fields hold user-typed text; reading them gives whatever is currently entered, not a
   * value kept by the binding.
   */
  @NonNull
  public final EditText etSteps;

  @NonNull
  public final EditText etTargetSteps;

  /**
   * TextView fields are only written by callers; the binding itself sets no text on them.
   */
  @NonNull
  public final TextView tvCompleteDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  /**
   * Arguments are stored by position, so a caller must pass the fourteen views in the declared
   * order; swapping two Buttons compiles but binds the wrong widgets.
   */
  protected FragmentDataTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnChallengeStartDate, Button btnChallengeStartTime, Button btnCheck,
      Button btnEndDate, Button btnEndTime, Button btnLoad, Button btnStartDate,
      Button btnStartTime, EditText etSteps, EditText etTargetSteps, TextView tvCompleteDate,
      TextView tvProgress, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnChallengeStartDate = btnChallengeStartDate;
    this.btnChallengeStartTime = btnChallengeStartTime;
    this.btnCheck = btnCheck;
    this.btnEndDate = btnEndDate;
    this.btnEndTime = btnEndTime;
    this.btnLoad = btnLoad;
    this.btnStartDate = btnStartDate;
    this.btnStartTime = btnStartTime;
    this.etSteps = etSteps;
    this.etTargetSteps = etTargetSteps;
    this.tvCompleteDate = tvCompleteDate;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
  }

  @NonNull
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, which builds the concrete binding that the mapper
    // returns for fragment_data_type.
    return ViewDataBinding.<FragmentDataTypeBinding>inflateInternal(inflater, R.layout.fragment_data_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentDataTypeBinding>inflateInternal(inflater, R.layout.fragment_data_type, null, false, component);
  }

  @NonNull
  public static FragmentDataTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentDataTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in the mapper if view is not a tagged fragment_data_type root; the cast relies on the
    // mapper returning this layout's binding.
    return (FragmentDataTypeBinding)bind(component, view, R.layout.fragment_data_type);
  }
}
