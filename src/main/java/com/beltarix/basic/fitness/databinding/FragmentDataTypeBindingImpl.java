/*
 * Maps a layout's root LinearLayout and fourteen views with ids into the base binding's fields.
 * The layout has no variables or expressions, so a rebind only clears the dirty flag.
 */
package com.beltarix.basic.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarix.basic.fitness.R;

public class FragmentDataTypeBindingImpl extends FragmentDataTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 14 hold the views that have ids. Slot 0 is the root, so mapBindings needs 15
    // slots in all.
    sViewsWithIds.put(R.id.btn_add, 1);
    sViewsWithIds.put(R.id.btn_challenge_start_date, 2);
    sViewsWithIds.put(R.id.btn_challenge_start_time, 3);
    sViewsWithIds.put(R.id.btn_check, 4);
    sViewsWithIds.put(R.id.btn_end_date, 5);
    sViewsWithIds.put(R.id.btn_end_time, 6);
    sViewsWithIds.put(R.id.btn_load, 7);
    sViewsWithIds.put(R.id.btn_start_date, 8);
    sViewsWithIds.put(R.id.btn_start_time, 9);
    sViewsWithIds.put(R.id.et_steps, 10);
    sViewsWithIds.put(R.id.et_target_steps, 11);
    sViewsWithIds.put(R.id.tv_complete_date, 12);
    sViewsWithIds.put(R.id.tv_progress, 13);
    sViewsWithIds.put(R.id.tv_result, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentDataTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentDataTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing observable is watched. Each cast must match the view's type in
    // the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read; setRootTag then stores this binding on the root so it
    // can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. The -1L start value is overwritten here when the constructor calls
        // invalidateAll.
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
    // The layout has no variables, so any id is ignored yet reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so only invalidateAll marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to run, clearing the flag is the whole rebind; hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
