/*
 * Concrete binding for the language-change layout. The constructor maps views into slots, clears
 * their tags and marks everything dirty. executeBindings then writes the save button label and the
 * title text from string resources. There are no variables or observed fields, so a full
 * invalidation is the only thing that triggers a rebind.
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

public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no expressions are placed after the bound slots: back_button goes in
    // slot 3 and language_list in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.language_list, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityChangeLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots in all: 0 is the root layout, 1 the title text, 2 the save button, and 3 and 4
    // the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChangeLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    // The tags that were used to find these views are cleared once mapping is done.
    this.btnSave.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough, because every expression here changes only on a full refresh.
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
      // Reading and clearing the flags under the lock means an invalidation that arrives during
      // the bind is kept for the next pass rather than wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdaptersKt.bindText(this.btnSave, btnSave.getResources().getString(R.string.common_save));
        BindingAdaptersKt.bindText(this.mboundView1, mboundView1.getResources().getString(R.string.common_language));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
