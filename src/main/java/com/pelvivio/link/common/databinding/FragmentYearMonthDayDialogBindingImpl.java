/*
 * Concrete binding for the year-month-day dialog layout. The constructor places views into six
 * slots, clears their tags and marks everything dirty. executeBindings later sets the cancel and
 * OK labels from theme string resources. There are no variables or observed fields, so only
 * invalidateAll schedules work.
 */
package com.pelvivio.link.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class FragmentYearMonthDayDialogBindingImpl extends FragmentYearMonthDayDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-only pickers follow the bound views: year takes slot 3, month slot 4 and day slot 5.
    sViewsWithIds.put(R.id.picker_year, 3);
    sViewsWithIds.put(R.id.picker_month, 4);
    sViewsWithIds.put(R.id.picker_day, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentYearMonthDayDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentYearMonthDayDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The pickers are passed in reverse slot order: bindings[5] becomes pickerDay and bindings[3]
    // becomes pickerYear, matching the day, month, year parameter order.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.NumberPicker) bindings[5]
      , (android.widget.NumberPicker) bindings[4]
      , (android.widget.NumberPicker) bindings[3]
      );
    this.btnCancel.setTag(null);
    this.btnOk.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers both label bindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock keeps an invalidation that arrives mid-bind
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The labels are resolved from resources on each full bind, so they follow the current
        // configuration's locale.
        BindingAdaptersKt.bindText(this.btnCancel, btnCancel.getResources().getString(R.string.theme_cancel));
        BindingAdaptersKt.bindText(this.btnOk, btnOk.getResources().getString(R.string.theme_ok));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
