/*
 * Abstract data-binding class for the mention member list layout. It exposes the list's
 * `RecyclerView` and holds a nullable `showList` value that the concrete subclass reads and writes
 * through `setShowList`. The static `inflate` and `bind` overloads resolve
 * `R.layout.chat_view_mention_member_list` through `ViewDataBinding` helpers. The non-deprecated
 * forms pass `DataBindingUtil.getDefaultComponent()` as the component.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.chat.R;

public abstract class ChatViewMentionMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * Bindable field written by the subclass setter; null is allowed and stands for "not set".
   */
  @Bindable
  protected Boolean mShowList;

  /**
   * `_localFieldCount` is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ChatViewMentionMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Implemented by the concrete class, which also flags a rebind and notifies listeners.
   */
  public abstract void setShowList(@Nullable Boolean showList);

  @Nullable
  public Boolean getShowList() {
    return mShowList;
  }

  @NonNull
  public static ChatViewMentionMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatViewMentionMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatViewMentionMemberListBinding>inflateInternal(inflater, R.layout.chat_view_mention_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatViewMentionMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatViewMentionMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `attachToRoot` false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ChatViewMentionMemberListBinding>inflateInternal(inflater, R.layout.chat_view_mention_member_list, null, false, component);
  }

  public static ChatViewMentionMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatViewMentionMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` checks the view against the layout id; the result is cast to this type.
    return (ChatViewMentionMemberListBinding)bind(component, view, R.layout.chat_view_mention_member_list);
  }
}
