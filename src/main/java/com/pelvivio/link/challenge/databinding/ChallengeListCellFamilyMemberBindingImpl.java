/*
 * Concrete binding that keeps the checkbox in step with the title, checked and listener variables.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. A later executeBindings pass copies and clears those bits, then updates only the
 * checkbox properties whose bits are set. The constructor maps the root LinearLayout and the
 * checkbox from the inflated view, then invalidates everything, so the first pass applies all
 * three variables even if none was set. The flag-mapping note at the end lists which bit belongs
 * to which variable.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;

public class ChallengeListCellFamilyMemberBindingImpl extends ChallengeListCellFamilyMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
   * any binding runs.
   */
  private  long mDirtyFlags = -1L;

  public ChallengeListCellFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root LinearLayout and index 1 is the checkbox; the layout has no
    // includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChallengeListCellFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, leaving the tags free for other
    // use.
    this.checkbox.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 appears in every mask in executeBindings, so a full invalidation refreshes the
      // text, the checked state and the listener together.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id that is not one of this layout's variables; a value of the wrong
    // type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.checked == variableId) {
      setChecked((Boolean) variable);
    }
    else if (BR.onChecked == variableId) {
      setOnChecked((android.widget.CompoundButton.OnCheckedChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 marks the title; setChecked and setOnChecked use 0x2 and 0x4 in the same way.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }
  @Override
  public void setOnChecked(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnChecked) {
    this.mOnChecked = OnChecked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onChecked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter called during this pass marks
    // its bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Boolean checked = mChecked;
    android.widget.CompoundButton.OnCheckedChangeListener onChecked = mOnChecked;
    boolean checkedGetValue = false;

    // Each mask pairs one variable's bit with 0x8. For example, after only setChecked the flags
    // are 0x2: then 0x2 & 0x9 is 0 and 0x2 & 0xc is 0, so only the checked state is rebound.
    long dirtyFlagsAndTITLE = dirtyFlags & 0x9L;
    long dirtyFlagsAndCHECKED = dirtyFlags & 0xaL;
    long dirtyFlagsAndONCHECKED = dirtyFlags & 0xcL;
    if ((dirtyFlagsAndCHECKED) != 0) {
          // safeUnbox turns a null Boolean into false, so a null checked value clears the
          // checkbox.
          checkedGetValue = ViewDataBinding.safeUnbox(checked);
    }
    if ((dirtyFlagsAndCHECKED) != 0) {
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checkedGetValue);
    }
    if ((dirtyFlagsAndTITLE) != 0) {
          com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.checkbox, title);
    }
    if ((dirtyFlagsAndONCHECKED) != 0) {
          // Installs the listener with no inverse-binding listener, so a user tap does not write
          // back into mChecked.
          androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, onChecked, (androidx.databinding.InverseBindingListener)null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): checked
      flag 2 (0x4L): onChecked
      flag 3 (0x8L): null
    flag mapping end*/
}
