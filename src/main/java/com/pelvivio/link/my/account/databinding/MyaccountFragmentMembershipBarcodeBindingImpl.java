/*
 * Binds the membership barcode screen to a view model's three Boolean LiveData values and to a
 * retry click listener: a pager, an empty-state image, an error row with a retry control, and a
 * progress bar. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose masks match. Each LiveData is registered in a numbered slot, and
 * onFieldChange receives that number, so registration slots, switch cases and flag bits must stay
 * aligned. Theme colours and fixed strings are written only on a full refresh.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountFragmentMembershipBarcodeBindingImpl extends MyaccountFragmentMembershipBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two views that have an id but no binding (the empty image and the progress bar) are
     * mapped to slots 7 and 8 of the array that mapBindings fills. The private constructor reads
     * them back from those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_imageview, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id, so they stay private at fixed slots. Slot 4 is the error row, which
     * receives the retry listener and the error visibility. Slots 5 and 6 are the icon and the
     * retry text, both coloured with the theme.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Walks the inflated hierarchy into a nine-slot array and hands it to the private constructor.
     * The size must cover the highest slot read there, which is 8.
     */
    public MyaccountFragmentMembershipBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentMembershipBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields and matches LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The other arguments are the public views,
        // in the base class's order, taken from fixed slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Each view found through its tag has that tag reset to null once captured. The two
        // id-only views in slots 7 and 8 are not touched.
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.joanzapata.iconify.widget.IconTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pager.setTag(null);
        // Links the root view to this binding. invalidateAll then replaces the all-ones start
        // value of mDirtyFlags with 0x20. Every mask in executeBindings includes 0x20, so the
        // first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Discards any bits already pending in favour of the full-refresh bit alone, under the same
     * lock every writer of mDirtyFlags uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits set by setters whose pass has not run
        // yet.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.OnRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.code.MembershipBarcodeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is read only by the 0x28 mask, so a new listener, null included, rebinds only the
     * error row's click handler.
     */
    @Override
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnRetryClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model re-fetches and
     * re-registers all three LiveData. A null view model leaves all three LiveData null, and each
     * unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.code.MembershipBarcodeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is show and sets
        // 0x1, slot 1 is empty and sets 0x2, slot 2 is error and sets 0x4. Any other slot returns
        // false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. Any other field id returns
        // false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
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
        // mDirtyFlags is copied and zeroed in one locked step. Changes that arrive while views are
        // being written therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        com.pelvivio.link.my.account.view.code.MembershipBarcodeVM viewModel = mViewModel;
        // These are defaults for skipped branches. Each value reaches a view only under the same
        // mask that computed it, so a default is never written in place of a real value.
        int viewModelContentShowViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowViewVISIBLEViewGONE = false;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorTheme20Theme6638133366620441928 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty = false;

        // The theme colour is read only on a full refresh. If getColorTheme returns null, the
        // colour stays 0 and is still passed to the text colour calls below.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness80()
                    colorTheme20Theme6638133366620441928 = colorTheme.getColorPrimaryLightness80();
                }
        }
        // 0x37 is the union of the three inner masks. Each inner block fetches its LiveData,
        // re-registers it and unboxes its value, and safeUnbox turns a null LiveData or a null
        // value into false.
        if ((dirtyFlags & 0x37L) != 0) {


                // This block runs on a full refresh, a new view model or a ContentShow change.
                // Example: ContentShow emits true, so bit 0x1 is set. This block and the pager
                // update run, while the 0x32 and 0x34 blocks are skipped because 0x1 is in neither
                // mask.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentShow()
                            viewModelContentShow = viewModel.getContentShow();
                        }
                        updateLiveDataRegistration(0, viewModelContentShow);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentShow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelContentShowViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentEmpty()
                            viewModelContentEmpty = viewModel.getContentEmpty();
                        }
                        // Slot 1 ties this LiveData to case 1 of onFieldChange and so to bit 0x2.
                        updateLiveDataRegistration(1, viewModelContentEmpty);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentEmpty.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentError()
                            viewModelContentError = viewModel.getContentError();
                        }
                        updateLiveDataRegistration(2, viewModelContentError);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentError.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
                }
        }
        // The empty image follows ContentEmpty. Without a view model, false is passed.
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty);
        }
        // On a full refresh only, this writes the error message and the retry label, and applies
        // the same theme colour to the icon and the retry text.
        if ((dirtyFlags & 0x20L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(R.string.myaccount_no_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView5, colorTheme20Theme6638133366620441928);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, this.mboundView6.getResources().getString(R.string.theme_retry));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView6, colorTheme20Theme6638133366620441928);
        }
        // 0x28 covers a full refresh or a new retry listener, so the listener is reapplied only
        // then.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setOnClickListener(onRetryClicked);
        }
        // The error row's visibility follows ContentError. Its mask 0x34 covers a full refresh, a
        // new view model or an error change.
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelContentError);
        }
        // The pager takes View.VISIBLE or View.GONE directly, computed above from ContentShow.
        if ((dirtyFlags & 0x31L) != 0) {

            this.pager.setVisibility(viewModelContentShowViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ContentShow
        flag 1 (0x2L): viewModel.ContentEmpty
        flag 2 (0x4L): viewModel.ContentError
        flag 3 (0x8L): OnRetryClicked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentShow.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentShow.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
