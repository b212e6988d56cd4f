/*
 * Declares the two view handles of the family member list layout, a description text and a member
 * RecyclerView, plus the static ways to get a binding for it. The inflate overloads build that
 * layout, optionally under a parent, and bind wraps a view already inflated from it. Each overload
 * without a component falls back to the library's default component. The class declares no
 * bindable variables, so callers use it only to reach these two views.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutFamilyMemberListBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final RecyclerView memberList;

  /**
   * Called by a subclass, which supplies the views; this class only keeps them.
   */
  protected ChallengeLayoutFamilyMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView des, RecyclerView memberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.memberList = memberList;
  }

  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutFamilyMemberListBinding>inflateInternal(inflater, R.layout.challenge_layout_family_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the binding's root view to a
    // container itself.
    return ViewDataBinding.<ChallengeLayoutFamilyMemberListBinding>inflateInternal(inflater, R.layout.challenge_layout_family_member_list, null, false, component);
  }

  public static ChallengeLayoutFamilyMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ChallengeLayoutFamilyMemberListBinding)bind(component, view, R.layout.challenge_layout_family_member_list);
  }
}
