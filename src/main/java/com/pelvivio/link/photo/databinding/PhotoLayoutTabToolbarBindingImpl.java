/*
 * Fills the tab toolbar: the action button's image comes from the buttonRes variable, and the
 * title from the photo_title string resource. setButtonRes sets flag 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and
 * applies only the steps whose masks meet them. The title depends only on 0x2, so it is set on the
 * first bind and after invalidateAll, but not when only the button resource changes.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoLayoutTabToolbarBindingImpl extends PhotoLayoutTabToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the avatar is looked up by id, into slot 3; the constructor reads slots 0 to 2 for
        // the root layout, title and button.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotoLayoutTabToolbarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, title, action button and avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoLayoutTabToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always reports no
        // change.
        super(bindingComponent, root, 0
            , (com.pelvivio.link.common.feature.view.LoginUserAvatar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the views that expressions update; the avatar is left as it is.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 falls inside both masks, 0x3 and 0x2, so a full refresh re-applies both
                // the button image and the title.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.buttonRes is accepted; other ids return false, and a non-Integer value fails the
        // cast.
        if (BR.buttonRes == variableId) {
            setButtonRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonRes(@Nullable java.lang.Integer ButtonRes) {
        this.mButtonRes = ButtonRes;
        synchronized(this) {
            // Flag 0x1 alone re-applies only the button image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonRes);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes made during the bind set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer buttonRes = mButtonRes;
        int buttonResSafeUnbox = 0;
        android.content.res.Resources pageTitleResources = null;
        java.lang.String pageTitleResourcesGetStringPhotoTitle = null;

        // Runs for a button change or a full refresh; a null buttonRes unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            buttonResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(buttonRes);
        }
        // The title string is looked up from resources only on a full refresh, because nothing
        // else changes it.
        if ((dirtyFlags & 0x2L) != 0) {

                if (pageTitle != null) {
                    // read pageTitle.getResources()
                    pageTitleResources = pageTitle.getResources();
                }
                if (pageTitleResources != null) {
                    // read pageTitle.getResources().getString(R.string.photo_title)
                    pageTitleResourcesGetStringPhotoTitle = pageTitleResources.getString(R.string.photo_title);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setButtonRes(null) leaves flags at 0x1; since 0x1 & 0x3 is nonzero,
            // bindImageResource receives 0.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindImageResource(this.btnAction, buttonResSafeUnbox);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // With flags 0x1 alone this step is skipped, so the title keeps its earlier text.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.pageTitle, pageTitleResourcesGetStringPhotoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonRes
        flag 1 (0x2L): null
    flag mapping end*/
}
