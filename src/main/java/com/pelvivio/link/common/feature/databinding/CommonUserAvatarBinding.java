/*
 * The abstract binding for common_user_avatar. It exposes its one image view as a final field, set
 * once at construction. It declares no variables, so callers load the picture into userAvatarImage
 * themselves. Its inflate and bind methods all use the default binding component.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/** The signed-in user's round avatar image. */
public abstract class CommonUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userAvatarImage;

  protected CommonUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userAvatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatarImage = userAvatarImage;
  }

  @NonNull
  public static CommonUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CommonUserAvatarBinding>inflateInternal(inflater, R.layout.common_user_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view that is not attached to any parent.
    return ViewDataBinding.<CommonUserAvatarBinding>inflateInternal(inflater, R.layout.common_user_avatar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from common_user_avatar.
   */
  public static CommonUserAvatarBinding bind(@NonNull View view) {
    return (CommonUserAvatarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_user_avatar);
  }
}
