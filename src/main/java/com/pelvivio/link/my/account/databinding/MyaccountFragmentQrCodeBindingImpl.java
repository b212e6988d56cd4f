/*
 * Connects the QR code screen's code image, progress bar and error row with its retry control to
 * an activity-level view model's ContentShow, ContentLoading and ContentError LiveData, and to a
 * retry click listener. Setters and LiveData callbacks set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings copies and clears the bits, then re-reads only the
 * LiveData whose masks match and writes the affected views. On a full refresh the theme's primary
 * colour tints the progress bar, the retry icon and the retry text. The avatar URL and member
 * values are only stored for their getters.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountFragmentQrCodeBindingImpl extends MyaccountFragmentQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * bkg and code_container have ids but no bindings, so they sit in slots 6 and 7 and go to the
     * base class unchanged.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bkg, 6);
        sViewsWithIds.put(R.id.code_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private views have no id. Slot 2 is the progress bar, whose tint and visibility are
     * set here. Slot 3 is the error row with the retry listener, and slots 4 and 5 are the icon
     * and label coloured with the theme.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The eight-slot array covers indices 0 to 7, the highest being code_container at 7.
     */
    public MyaccountFragmentQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches LiveData slots 0 to 2. The views follow the base constructor's order: bkg,
        // code_container, then the code image from slot 1.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // The tag is cleared on each view located through it. The id-only views in slots 6 and 7
        // keep theirs.
        this.codeImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.joanzapata.iconify.widget.IconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll replaces the all-ones start value with 0x80. Every mask in executeBindings
        // includes 0x80, so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Routes the four declared variable ids to their setters and returns false for any other
        // id. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.activityViewModel == variableId) {
            setActivityViewModel((com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM) variable);
        }
        else if (BR.OnRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the field read by getAvatarUrl. Unlike the view-model and listener setters, it
     * sets no dirty bit and requests no rebind.
     */
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }
    /**
     * Bit 0x10 is part of the 0x94, 0x91 and 0x92 masks, so a new view model re-fetches and
     * re-registers all three LiveData. A null view model makes all three unbox to false.
     */
    @Override
    public void setActivityViewModel(@Nullable com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM activityViewModel) {
        this.mActivityViewModel = activityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is read only by the 0xa0 mask, so a new listener rebinds only the error row's click
     * handler.
     */
    @Override
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.OnRetryClicked);
        super.requestRebind();
    }
    /**
     * Only assigns the field read by getMember, with no dirty bit and no rebind.
     */
    @Override
    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity member) {
        this.mMember = member;
    }

    /**
     * The slot order here is 0 error (0x1), 1 loading (0x2) and 2 show (0x4). It must match the
     * slot numbers given to updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentError, int fieldId) {
        // Only a BR._all notification marks the bit. Other field ids return false and change
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means changes arriving during the pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentLoading = false;
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentShow = false;
        com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM activityViewModel = mActivityViewModel;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorTheme20Theme304062089 = 0;

        // getColorPrimary is read only on a full refresh. If the theme is null, the colour stays 0
        // and 0 is still applied below.
        if ((dirtyFlags & 0x80L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                        // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                        colorTheme20Theme304062089 = colorTheme.getColorPrimary();
                }
        }
        // 0x97 is the union of the three inner masks. Example: ContentLoading emits false and sets
        // 0x2. Only the 0x92 block and the progress bar visibility run, because 0x94 and 0x91 do
        // not contain 0x2.
        if ((dirtyFlags & 0x97L) != 0) {
                // read null == activityViewModel ? null : activityViewModel.getContentShow()
                if ((dirtyFlags & 0x94L) != 0) {

                        // Without a view model the LiveData stays null, and safeUnbox yields
                        // false.
                        if (activityViewModel != null) {
                            // read activityViewModel.getContentShow()
                            activityViewModelContentShow = activityViewModel.getContentShow();
                        }
                        // Slot 2 routes changes to case 2 of onFieldChange and so to bit 0x4.
                        updateLiveDataRegistration(2, activityViewModelContentShow);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentShow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentShow = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentShow != null ? activityViewModelContentShow.getValue() : null);
                }
                // read null == activityViewModel ? null : activityViewModel.getContentError()
                if ((dirtyFlags & 0x91L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.getContentError()
                            activityViewModelContentError = activityViewModel.getContentError();
                        }
                        // Slot 0 routes changes to case 0 and bit 0x1.
                        updateLiveDataRegistration(0, activityViewModelContentError);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentError.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentError = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentError != null ? activityViewModelContentError.getValue() : null);
                }
                // read null == activityViewModel ? null : activityViewModel.getContentLoading()
                if ((dirtyFlags & 0x92L) != 0) {

                        if (activityViewModel != null) {
                            // read activityViewModel.getContentLoading()
                            activityViewModelContentLoading = activityViewModel.getContentLoading();
                        }
                        // Slot 1 routes changes to case 1 and bit 0x2.
                        updateLiveDataRegistration(1, activityViewModelContentLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentLoading = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentLoading != null ? activityViewModelContentLoading.getValue() : null);
                }
        }
        // The code image follows ContentShow, on a full refresh, a new view model or a show
        // change.
        if ((dirtyFlags & 0x94L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.codeImageView, androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentShow);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // setIndeterminateTintList exists only from API 21. On older devices the tint is
            // skipped, and the rest of the block still runs.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorTheme20Theme304062089));
            }
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView4, colorTheme20Theme304062089);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, this.mboundView5.getResources().getString(R.string.theme_retry));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView5, colorTheme20Theme304062089);
        }
        // The progress bar's visibility follows ContentLoading.
        if ((dirtyFlags & 0x92L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentLoading);
        }
        // 0xa0 covers a full refresh or a new retry listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView3.setOnClickListener(onRetryClicked);
        }
        // The error row's visibility follows ContentError under mask 0x91.
        if ((dirtyFlags & 0x91L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxActivityViewModelContentError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.ContentError
        flag 1 (0x2L): activityViewModel.ContentLoading
        flag 2 (0x4L): activityViewModel.ContentShow
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): OnRetryClicked
        flag 7 (0x80L): null
    flag mapping end*/
}
