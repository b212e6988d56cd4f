/*
 * The abstract type that the layout's inflate and bind entry points return. The subclass
 * implements the listener setter and does the view work. The listener is a protected field so the
 * subclass can write it, and the Bindable mark lets notifyPropertyChanged report changes to it.
 */
package com.pelvivio.link.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;

/** The "sign in with Google" button layout; a tap calls onGoogleSignInClicked. */
public abstract class LayoutAigninWithGoogleBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnGoogleSignInClicked;

  protected LayoutAigninWithGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the listener and schedules a rebind that sets it on the root view.
   */
  public abstract void setOnGoogleSignInClicked(@Nullable View.OnClickListener onGoogleSignInClicked);

  @Nullable
  public View.OnClickListener getOnGoogleSignInClicked() {
    return mOnGoogleSignInClicked;
  }

  @NonNull
  public static LayoutAigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_aignin_with_google with the default component. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<LayoutAigninWithGoogleBinding>inflateInternal(inflater, R.layout.layout_aignin_with_google, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutAigninWithGoogleBinding>inflateInternal(inflater, R.layout.layout_aignin_with_google, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from layout_aignin_with_google.
   */
  public static LayoutAigninWithGoogleBinding bind(@NonNull View view) {
    return (LayoutAigninWithGoogleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_aignin_with_google);
  }
}
