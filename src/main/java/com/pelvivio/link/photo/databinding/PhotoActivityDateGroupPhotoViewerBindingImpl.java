/*
 * Concrete binding for the layout variant that has a bottom bar and status and navigation bar
 * placeholders, across 14 view slots. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and runs
 * only the branches whose mask matches. The activity's imageLoaded LiveData is observed as local
 * field 0, so its updates set bit 0x1 and re-run the enabled-state adapters. The back button goes
 * through a callback object to _internalCallbackOnClick, which calls the activity's onBackPressed.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoActivityDateGroupPhotoViewerBindingImpl extends PhotoActivityDateGroupPhotoViewerBinding implements com.pelvivio.link.photo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression, put after slots 0 to 8, which hold the
        // expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.status_bar_place_holder, 10);
        sViewsWithIds.put(R.id.top_bar, 11);
        sViewsWithIds.put(R.id.nav_bar_place_holder, 12);
        sViewsWithIds.put(R.id.bottom_bar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PhotoActivityDateGroupPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: 0 to 8 for bound views, 9 to 13 for the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PhotoActivityDateGroupPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is not among these arguments; it is the container kept privately as mboundView3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags the layout used to locate binding slots, so the views' tags are free
        // again once mapping is done.
        this.btnBack.setTag(null);
        this.btnBell.setTag(null);
        this.btnDownload.setTag(null);
        this.btnExport.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.number.setTag(null);
        this.pageTitle.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvivio.link.photo.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 is assigned, because the first binding pass installs it on
        // btnBack under the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every branch mask in executeBindings contains 0x80, so
                // this bit alone makes all branches run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor finishes, while the field still holds its initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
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
            // Bit 0x2 selects only the like-listener branch (mask 0x82) on the next pass; the
            // other views are left alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings
        // rather than running it immediately.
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
            // Bit 0x40 is in mask 0xc1, so a new activity makes the next pass re-read imageLoaded
            // and tintColor and re-register the LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, filled by updateLiveDataRegistration(0, ...) in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityImageLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityImageLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityImageLoaded, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class request a
        // rebind.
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
            // The snapshot and reset happen under the same lock the setters use, so a bit set
            // during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so one pass uses a consistent set of values even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener onLikeClicked = mOnLikeClicked;
        android.view.View.OnClickListener onDownloadClicked = mOnDownloadClicked;
        android.view.View.OnClickListener onBellClicked = mOnBellClicked;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onShareClicked = mOnShareClicked;
        com.pelvivio.link.photo.DateGroupPhotoViewerActivity activity = mActivity;

        boolean androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityImageLoaded = null;
        int activityTintColor = 0;

        // Mask 0xc1 covers the imageLoaded change (0x1), a new activity (0x40) and a full rebind
        // (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {



                // With a null activity the LiveData stays null and the tint stays 0.
                if (activity != null) {
                    // read activity.imageLoaded
                    activityImageLoaded = activity.getImageLoaded();
                    // read activity.tintColor
                    activityTintColor = activity.getTintColor();
                }
                // Re-registration moves observation to the current LiveData, or drops it when
                // null, so updates from a previous activity's LiveData no longer mark this binding
                // dirty.
                updateLiveDataRegistration(0, activityImageLoaded);


                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.imageLoaded.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityImageLoaded != null ? activityImageLoaded.getValue() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only on a full rebind, because mCallback2 is final and never needs re-setting.
            this.btnBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.btnBell.setOnClickListener(onBellClicked);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // The same loaded flag drives bell, download, export, the like image (tinted with
                // activityTintColor), the like container and the count.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customIconEnabled(this.btnBell, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customIconEnabled(this.btnDownload, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customIconEnabled(this.btnExport, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customImageEnabled(this.ivLike, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue, activityTintColor);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customEnabled(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.customEnabled(this.number, androidxDatabindingViewDataBindingSafeUnboxActivityImageLoadedGetValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnDownload.setOnClickListener(onDownloadClicked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnExport.setOnClickListener(onShareClicked);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // In this variant the like listener goes on the container mboundView3 through the
            // bindThrottleFirstClicked adapter; ivLike itself gets no listener.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView3, onLikeClicked);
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



        // mActivity is read once into a local; a back click with no activity set does nothing.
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
