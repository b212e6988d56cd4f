/*
 * Declares the typed handle for the group settings screen layout: twelve views exposed as final
 * fields, three bindable variables, and static factories that inflate or bind that layout. Callers
 * get an instance through inflate or bind, then assign chatRoom, canSyncMember and viewModel
 * through the abstract setters, which the subclass implements. The getters only return the value
 * last stored in the matching protected field, which may be null.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.chat.R;
import com.quarolor.chat.repo.model.ChatRoom;
import com.quarolor.chat.vm.GroupSettingsVM;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ChatFragmentGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout locations;

  @NonNull
  public final ImageView muteImageView;

  @NonNull
  public final SwitchCompat muteSwitch;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout syncContainer;

  @NonNull
  public final ImageView syncIv;

  @NonNull
  public final ProgressBar syncLoading;

  @NonNull
  public final TextView syncTv;

  @NonNull
  public final TextView title;

  /**
   * Backing fields for the layout variables, set by the subclass setters and read back unchanged
   * by the getters below.
   */
  @Bindable
  protected ChatRoom mChatRoom;

  @Bindable
  protected Boolean mCanSyncMember;

  @Bindable
  protected GroupSettingsVM mViewModel;

  /**
   * Receives views the subclass has already located, in exactly this argument order;
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it.
   */
  protected ChatFragmentGroupSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout categories, RecyclerView list, LinearLayout locations,
      ImageView muteImageView, SwitchCompat muteSwitch, ContentLoadingProgressBar progressBar,
      NestedScrollView scrollContent, LinearLayout syncContainer, ImageView syncIv,
      ProgressBar syncLoading, TextView syncTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.list = list;
    this.locations = locations;
    this.muteImageView = muteImageView;
    this.muteSwitch = muteSwitch;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.syncContainer = syncContainer;
    this.syncIv = syncIv;
    this.syncLoading = syncLoading;
    this.syncTv = syncTv;
    this.title = title;
  }

  /**
   * Abstract so the implementation decides which views this value marks for refresh.
   */
  public abstract void setChatRoom(@Nullable ChatRoom chatRoom);

  @Nullable
  public ChatRoom getChatRoom() {
    return mChatRoom;
  }

  public abstract void setCanSyncMember(@Nullable Boolean canSyncMember);

  @Nullable
  public Boolean getCanSyncMember() {
    return mCanSyncMember;
  }

  public abstract void setViewModel(@Nullable GroupSettingsVM viewModel);

  @Nullable
  public GroupSettingsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ChatFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_fragment_group_settings and returns the binding for that
    // layout id, so the cast target must match that layout.
    return ViewDataBinding.<ChatFragmentGroupSettingsBinding>inflateInternal(inflater, R.layout.chat_fragment_group_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against.
    return ViewDataBinding.<ChatFragmentGroupSettingsBinding>inflateInternal(inflater, R.layout.chat_fragment_group_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from chat_fragment_group_settings.
   */
  public static ChatFragmentGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentGroupSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of that layout, because the base bind builds the
    // binding from the layout id.
    return (ChatFragmentGroupSettingsBinding)bind(component, view, R.layout.chat_fragment_group_settings);
  }
}
