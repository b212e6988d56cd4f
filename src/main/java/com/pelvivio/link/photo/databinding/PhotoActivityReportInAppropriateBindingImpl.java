/*
 * Binds the report-photo layout: it finds the views, writes the description text and the input
 * hint from string resources once per full refresh, and passes lifecycle, invalidation and
 * pending-binding checks on to the included toolbar binding. Bit 0x2 of mDirtyFlags asks for the
 * string step, while bit 0x1 records a toolbar change that only needs the toolbar's own bindings
 * run. Setters and listeners mark bits under a lock, and executeBindings later takes and clears
 * them to decide which steps to run.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoActivityReportInAppropriateBindingImpl extends PhotoActivityReportInAppropriateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has 6 binding slots; the toolbar layout, included inside the view in slot 1, gets
    // slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"photo_inappropriate_layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.photo_inappropriate_layout_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The progress bar has no binding expression, so it is found by its id and stored in slot 5.
    sViewsWithIds.put(R.id.photo_progress_bar, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public PhotoActivityReportInAppropriateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree and fills an array of 6 entries indexed by slot,
    // holding views or included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PhotoActivityReportInAppropriateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observed object exists, the toolbar binding as local field 0; the casts depend on
    // the slot layout set up in the static block.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBinding) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing these tags, which served only to locate the views, leaves the views' tags free for
    // other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.photoDesc.setTag(null);
    this.photoEtReason.setTag(null);
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // Schedules the first bind, so the strings appear without any variable being set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone covers all of this layout's own work; the
        // toolbar is refreshed by its own invalidateAll.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending for this binding too.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarLayout((com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBinding ViewDataBinding, int fieldId) {
    // Any change notice from the toolbar sets 0x1; no mask in executeBindings tests that bit, so
    // it only causes a pass that runs executeBindingsOn(toolbarLayout).
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps bits set by another thread during this pass for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String photoDescPhotoReportThisPhotoAsInappropriateAndImmediatelyHideItFromAllUsersPleaseLeaveACommentToHelpUsUnderstandWhyItIsInappropriate = null;
    java.lang.String photoEtReasonHintPhotoThisPhotoIsInappropriateBecause = null;

    if ((dirtyFlags & 0x2L) != 0) {



            // Strings are read from resources only on a full refresh; for example, flags of 0x1
            // alone skip this block.
            photoDescPhotoReportThisPhotoAsInappropriateAndImmediatelyHideItFromAllUsersPleaseLeaveACommentToHelpUsUnderstandWhyItIsInappropriate = this.photoDesc.getResources().getString(R.string.photo_report_this_photo_as_inappropriate_and_immediately_hide_it_from_all_users_please_leave_a_comment_to_help_us_understand_why_it_is_inappropriate);
            photoEtReasonHintPhotoThisPhotoIsInappropriateBecause = this.photoEtReason.getResources().getString(R.string.photo_this_photo_is_inappropriate_because);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.photoDesc, photoDescPhotoReportThisPhotoAsInappropriateAndImmediatelyHideItFromAllUsersPleaseLeaveACommentToHelpUsUnderstandWhyItIsInappropriate);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.photoEtReason, photoEtReasonHintPhotoThisPhotoIsInappropriateBecause);
    }
    // Runs the toolbar's pending bindings after this layout's own views in every pass.
    executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
