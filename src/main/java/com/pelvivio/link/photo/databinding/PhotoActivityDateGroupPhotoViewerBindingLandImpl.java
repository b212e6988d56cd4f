/*
 * Concrete binding for the variant of the viewer layout without a bottom bar or bar placeholders,
 * across 11 view slots. Setters store values, set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the flags under the lock and updates only the views whose masks match.
 * The activity's imageLoaded LiveData, observed as local field 0, enables or disables the action
 * controls. A click on the back button reaches the activity's onBackPressed through a callback
 * with source id 1. Unlike the other variant, the like listener is set directly on both the like
 * image and its RelativeLayout container.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoActivityDateGroupPhotoViewerBindingLandImpl extends PhotoActivityDateGroupPhotoViewerBinding implements com.pelvivio.link.photo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are made.
        sIncludes = null;
        // Only view_pager and top_bar are id-only views here, in slots 9 and 10 after the eight
        // expression-bound slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.top_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PhotoActivityDateGroupPhotoViewerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 8 for bound views, 9 and 10 for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhotoActivityDateGroupPhotoViewerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomBar, navBarPlaceHolder and statusBarPlaceHolder are passed as null, so those base
        // fields hold null when this variant is in use.
        super(bindingComponent, root, 1
            , null
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the slot-lookup tags the layout set, once the views have been mapped.
        this.btnBack.setTag(null);
        this.btnBell.setTag(null);
        this.btnDownload.setTag(null);
        this.btnExport.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.number.setTag(null);
        this.pageTitle.setTag(null);
        // Links the binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelvivio.link.photo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every branch mask in executeBindings, so the first pass writes
                // all bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare leaves everything untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.onLikeClicked == variableId) {
            setOnLikeClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDownloadClicked == variableId) {
            setOnDownloadClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBellClicked == variableId) {
            setOnBellClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onShareClicked == variableId) {
            setOnShareClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelvivio.link.photo.DateGroupPhotoViewerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnLikeClicked(@Nullable android.view.View.OnClickListener OnLikeClicked) {
        this.mOnLikeClicked = OnLikeClicked;
        synchronized(this) {
            // Bit 0x2 reaches only the mask-0x82 branch, which rewires both like targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLikeClicked);
        super.requestRebind();
    }
    public void setOnDownloadClicked(@Nullable android.view.View.OnClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onDownloadClicked);
        super.requestRebind();
    }
    public void setOnBellClicked(@Nullable android.view.View.OnClickListener OnBellClicked) {
        this.mOnBellClicked = OnBellClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBellClicked);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setOnShareClicked(@Nullable android.view.View.OnClickListener OnShareClicked) {
        this.mOnShareClicked = OnShareClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onShareClicked);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.pelvivio.link.photo.DateGroupPhotoViewerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 falls in mask 0xc1, so replacing the activity re-reads its LiveData and
            // tint and re-registers observation.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the imageLoaded LiveData registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityImageLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityImageLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityImageLoaded, int fieldId) {
        // A LiveData update arrives as BR._all; true tells the base class to schedule a rebind.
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps bits set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onLikeClicked = mOnLikeClicked;
        android.view.View.OnClickListener onDownloadClicked = mOnDownloadClicked;
        android.view.View.OnClickListener onBellClicked = mOnBellClicked;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onShareClicked = mOnShareClicked;
        com.pelvivio.link.photo.DateGroupPhotoViewerActivity activity = mActivity;

        boolean androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityImageLoaded = null;
        int activityTintColor = 0;

        // Runs when imageLoaded fired (0x1), the activity changed (0x40) or a full rebind is due
        // (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {



                // A null activity leaves the LiveData null and the tint 0.
                if (activity != null) {
                    // read activity.imageLoaded
                    activityImageLoaded = activity.getImageLoaded();
                    // read activity.tintColor
                    activityTintColor = activity.getTintColor();
                }
                // Swaps observation to the current LiveData, or stops observing when it is null.
                updateLiveDataRegistration(0, activityImageLoaded);


                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.imageLoaded.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityImageLoaded != null ? activityImageLoaded.getValue() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on full rebind, since mCallback3 never changes.
            this.btnBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customIconEnabled(this.btnBell, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customIconEnabled(this.btnDownload, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customIconEnabled(this.btnExport, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customImageEnabled(this.ivLike, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue, activityTintColor);
                // Here the container that gets the enabled state is the RelativeLayout
                // mboundView1.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customEnabled(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customEnabled(this.number, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.btnBell.setOnClickListener(onBellClicked);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnDownload.setOnClickListener(onDownloadClicked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnExport.setOnClickListener(onShareClicked);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Both the image and its container get the same listener through plain
            // setOnClickListener, and a null listener clears clicks on both.
            this.ivLike.setOnClickListener(onLikeClicked);
            this.mboundView1.setOnClickListener(onLikeClicked);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.pageTitle, title);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelvivio.link.photo.DateGroupPhotoViewerActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Uses the activity captured in a local; with none set the click is ignored, and sourceId
        // is not checked because only id 1 exists.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.imageLoaded
        flag 1 (0x2L): onLikeClicked
        flag 2 (0x4L): onDownloadClicked
        flag 3 (0x8L): onBellClicked
        flag 4 (0x10L): title
        flag 5 (0x20L): onShareClicked
        flag 6 (0x40L): activity
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
