/*
 * Abstract data binding for the family-member list cell layout. It exposes the layout's one
 * checkbox view and holds three bindable variables: a title, a checked state and a check-change
 * listener. The getters return the stored fields, while the setters are abstract, so a concrete
 * subclass must store the value and schedule a rebind. The static inflate overloads create a
 * binding by inflating the layout, and the bind overloads attach one to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ChallengeListCellFamilyMemberBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the subclass constructor supplies it from the mapped
   * views.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Written only by the subclass setters; the getters read these fields directly, so a value is
   * visible before any rebind has run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnChecked;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its list of observed
   * fields.
   */
  protected ChallengeListCellFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setOnChecked(
      @Nullable CompoundButton.OnCheckedChangeListener onChecked);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnChecked() {
    return mOnChecked;
  }

  @NonNull
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ChallengeListCellFamilyMemberBinding>inflateInternal(inflater, R.layout.challenge_list_cell_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ChallengeListCellFamilyMemberBinding>inflateInternal(inflater, R.layout.challenge_list_cell_family_member, null, false, component);
  }

  public static ChallengeListCellFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeListCellFamilyMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ChallengeListCellFamilyMemberBinding)bind(component, view, R.layout.challenge_list_cell_family_member);
  }
}
