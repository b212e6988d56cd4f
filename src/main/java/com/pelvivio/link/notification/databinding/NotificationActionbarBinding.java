/*
 * Declares the typed view references for the notification_actionbar layout and the static ways to
 * obtain a binding for it. A binding comes either from inflating the layout or from attaching to a
 * view already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.notification_actionbar to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.notification.R;

public abstract class NotificationActionbarBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once, from views the subclass finds in the layout.
   */
  public final LoginUserAvatar commonAvatar;

  public final TextView commonName;

  public final ImageView readAll;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views follow in the order avatar, name, read-all.
   */
  protected NotificationActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginUserAvatar commonAvatar, TextView commonName, ImageView readAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAvatar = commonAvatar;
    this.commonName = commonName;
    this.readAll = readAll;
  }

  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
                android.view.LayoutInflater, int, android.view.ViewGroup, boolean, androidx.databinding.DataBindingComponent)
                instead
   */
  @Deprecated
  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationActionbarBinding>inflateInternal(inflater, R.layout.notification_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
                android.view.LayoutInflater.from(parent.context), R.layout.YourLayoutName, parent, false, DataBindingUtil.getDefaultComponent())
                instead
   */
  @Deprecated
  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is returned detached. The
    // caller adds it to a parent.
    return ViewDataBinding.<NotificationActionbarBinding>inflateInternal(inflater, R.layout.notification_actionbar, null, false, component);
  }

  public static NotificationActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent()) instead.
   */
  @Deprecated
  public static NotificationActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding class. A view whose tag does
    // not match makes the mapper throw instead.
    return (NotificationActionbarBinding)bind(component, view, R.layout.notification_actionbar);
  }
}
