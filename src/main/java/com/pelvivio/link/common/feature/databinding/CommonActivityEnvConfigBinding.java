/*
 * Gives typed access to the common_activity_env_config layout. Every static inflate and bind
 * overload ends in ViewDataBinding with that layout id. The concrete binding then passes the
 * layout's RecyclerView into the protected constructor, where it is kept as envList.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.common.feature.R;

public abstract class CommonActivityEnvConfigBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps under the env_list id.
   */
  @NonNull
  public final RecyclerView envList;

  protected CommonActivityEnvConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView envList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envList = envList;
  }

  @NonNull
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, so callers that
    // pass none get the library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<CommonActivityEnvConfigBinding>inflateInternal(inflater, R.layout.common_activity_env_config, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<CommonActivityEnvConfigBinding>inflateInternal(inflater, R.layout.common_activity_env_config, null, false, component);
  }

  public static CommonActivityEnvConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityEnvConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from common_activity_env_config. The layout id picks
    // which binding class is built, which is why the cast holds.
    return (CommonActivityEnvConfigBinding)bind(component, view, R.layout.common_activity_env_config);
  }
}
