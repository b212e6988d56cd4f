/*
 * Concrete binding for the content loading layout. It keeps the container and eight
 * MaterialCardViews and applies three inputs to them. Each setter stores a value, sets its dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * recomputes only what those bits touch: the container's visibility from the view model's
 * contentLoading LiveData, its background from bkgColorRes, and every card's background from
 * itemColorRes. The LiveData is registered as local field 0, so its updates come back through
 * onFieldChange and set bit 0.
 */
package com.pelvivio.link.common.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.BR;

public class CommonContentLoadingViewBindingImpl extends CommonContentLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: every view the constructor reads is taken by index, 0 for the
        // container and 1 to 8 for the cards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView8;

    public CommonContentLoadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the container plus eight cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonContentLoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, slot 0, which executeBindings fills with
        // the contentLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contentLoadingContainer.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which stands for no variable. Every mask executeBindings tests
                // includes it (0x12, 0x14 and 0x19), so setting it alone reapplies visibility,
                // background and all card colors.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids this layout does not use leave variableSet false, and the method returns that.
        if (BR.bkgColorRes == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            setBkgColorRes((Integer) variable);
        }
        else if (BR.itemColorRes == variableId) {
            setItemColorRes((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.common.common.viewmodel.ContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBkgColorRes(@Nullable Integer BkgColorRes) {
        this.mBkgColorRes = BkgColorRes;
        synchronized(this) {
            // Flag 1 (0x2) falls only under mask 0x12, so just the container background is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told before the rebind is scheduled.
        notifyPropertyChanged(BR.bkgColorRes);
        super.requestRebind();
    }
    public void setItemColorRes(@Nullable Integer ItemColorRes) {
        this.mItemColorRes = ItemColorRes;
        synchronized(this) {
            // Flag 2 (0x4) falls only under mask 0x14, which recolors all eight cards.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemColorRes);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvivio.link.common.common.viewmodel.ContentPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls under mask 0x19. Replacing the view model therefore re-reads
            // contentLoading and moves the LiveData registration to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id
                // returns false.
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Only a BR._all change marks flag 0. Returning true lets the base class schedule the
        // rebind; any other fieldId returns false and nothing is rebound.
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
        // Reads and clears the flags in one locked step. A setter that runs during the rebind then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bkgColorRes = mBkgColorRes;
        java.lang.Integer itemColorRes = mItemColorRes;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        // These defaults are never applied on a skipped mask, because each view update is guarded
        // by the same mask as the value it uses.
        int bkgColorResViewDataBindingSafeUnbox = 0;
        boolean viewModelContentLoadingGetValue = false;
        int itemColorResViewDataBindingSafeUnbox = 0;
        com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelContentLoadingValue = null;

        // Example: after only setBkgColorRes, flags are 0x2. 0x2 & 0x12 is nonzero while 0x2 &
        // 0x14 and 0x2 & 0x19 are zero, so only the container background is redone.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bkgColorRes)
                    bkgColorResViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(bkgColorRes);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemColorRes)
                    itemColorResViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemColorRes);
        }
        // Mask 0x19 covers flag 0 (LiveData changed), flag 3 (new view model) and flag 4
        // (invalidateAll).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                // Called even with null, so a previous view model's LiveData is no longer
                // observed. A non-null LiveData is observed as local field 0.
                updateLiveDataRegistration(0, viewModelContentLoading);

                if (viewModelContentLoading != null) {
                    // A LiveData with no value yet returns null, which safeUnbox turns into false
                    // before it reaches bindVisibility.
                    viewModelContentLoadingValue = viewModelContentLoading.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentLoading().getValue())
                    viewModelContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives false whenever the view model, its LiveData or the LiveData's value is
            // null.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.contentLoadingContainer, viewModelContentLoadingGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null bkgColorRes reaches the adapter as 0.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.contentLoadingContainer, bkgColorResViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All eight cards get the same unboxed itemColorRes, with null becoming 0.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView2, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView3, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView4, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView5, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView6, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView7, itemColorResViewDataBindingSafeUnbox);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView8, itemColorResViewDataBindingSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentLoading
        flag 1 (0x2L): bkgColorRes
        flag 2 (0x4L): itemColorRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
