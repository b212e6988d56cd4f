/*
 * Abstract binding for one row of the language list, holding the row container, a check icon and
 * the name text. Its static inflate and bind methods create instances for
 * R.layout.language_list_item, and default to DataBindingUtil's default component.
 */
package com.pelvivio.link.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class LanguageListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IconTextView icCheck;

  @NonNull
  public final TextView tvName;

  /**
   * The views are set once here and are final, so a subclass must supply them already located.
   */
  protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, IconTextView icCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icCheck = icCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; when attachToRoot is true the row is added to root.
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params that a parent would supply are not applied to the row.
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, null, false, component);
  }

  public static LanguageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The module mapper accepts only views tagged "layout/language_list_item_0" for this id and
    // throws otherwise, so the cast receives a matching binding.
    return (LanguageListItemBinding)bind(component, view, R.layout.language_list_item);
  }
}
