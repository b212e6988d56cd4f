/*
 * Concrete binding for the privacy-policy layout: it pulls the root ConstraintLayout, three
 * untagged TextViews and googlePolicyTv out of the inflated tree, then fills the three TextViews
 * with fixed string resources. One dirty bit, set by invalidateAll and so at construction,
 * schedules an executeBindings pass that clears the bit under the lock and applies the strings
 * through the bindText adapter. The layout has no variables or observables, so a later pass only
 * runs after another invalidateAll.
 */
package com.beltarix.basic.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarix.basic.fitness.R;

public class ActivityHealthConnectPravicyPolicyBindingImpl extends ActivityHealthConnectPravicyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // googlePolicyTv has a view id, so it takes slot 4, after the views in slots 0 to 3.
    sViewsWithIds.put(R.id.google_policy_tv, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * -1 sets every bit so the binding counts as dirty until the constructor's invalidateAll narrows
   * it to the single bit used.
   */
  private long mDirtyFlags = -1L;

  public ActivityHealthConnectPravicyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHealthConnectPravicyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so a later lookup of the binding for that view finds
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, because the three texts have no inputs that can change separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, any id is accepted and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll arriving after this point sets
      // the bit again and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Strings are read from the view's resources at bind time, so they follow the current
      // configuration's locale.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, mboundView1.getResources().getString(R.string.common_privacy_policy));
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2.getResources().getString(R.string.common_this_app_offers_fitness_challenges));
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, mboundView3.getResources().getString(R.string.common_this_app_only_reads_the));
    }
  }
}
