/*
 * Declares the binding for an environment list cell. It holds two text views filled in by the
 * constructor and three bindable variables: a click listener, an EnvItem and a checked flag.
 * Static factories inflate or bind common_list_cell_env, and abstract setters leave it to the
 * implementation to decide what to rebind. The getters return the last value stored by the
 * matching setter.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;
import com.pelvivio.link.common.feature.view.EnvItem;

public abstract class CommonListCellEnvBinding extends ViewDataBinding {
  @NonNull
  public final TextView envCa;

  @NonNull
  public final TextView envName;

  /**
   * The listener handed to the cell. All three variables may be null.
   */
  @Bindable
  protected View.OnClickListener mOnChecked;

  @Bindable
  protected EnvItem mData;

  @Bindable
  protected Boolean mIsChecked;

  /**
   * The subclass passes in the two views already located, and they are kept in final fields.
   */
  protected CommonListCellEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView envCa, TextView envName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envCa = envCa;
    this.envName = envName;
  }

  /**
   * Uses the default binding component. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListCellEnvBinding>inflateInternal(inflater, R.layout.common_list_cell_env, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<CommonListCellEnvBinding>inflateInternal(inflater, R.layout.common_list_cell_env, null, false, component);
  }

  public static CommonListCellEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListCellEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_list_cell_env layout.
    return (CommonListCellEnvBinding)bind(component, view, R.layout.common_list_cell_env);
  }

  public abstract void setOnChecked(@Nullable View.OnClickListener onChecked);

  @Nullable
  public View.OnClickListener getOnChecked() {
    return mOnChecked;
  }

  public abstract void setData(@Nullable EnvItem data);

  @Nullable
  public EnvItem getData() {
    return mData;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }
}
