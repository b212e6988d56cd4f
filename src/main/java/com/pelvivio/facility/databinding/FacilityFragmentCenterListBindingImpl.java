/*
 * Binds the center-list screen's views to a fragment, a search flag and a CenterListVM whose six
 * LiveData fields drive loading, refresh, error, empty and content visibility. Setters and
 * LiveData change hooks only set bits in mDirtyFlags under a lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * inputs changed. Bits 0x1 to 0x20 stand for the six LiveData fields, 0x40 to 0x100 for the three
 * variables and 0x200 for a full refresh. Higher bits are set only on a local copy, to pass
 * derived choices between steps of one pass. The retry button and the swipe gesture route back
 * into the view model.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

/**
 * Implements the Listener interface so the retry button's OnClickListener can call back into
 * _internalCallbackOnClick on this binding.
 */
public class FacilityFragmentCenterListBindingImpl extends FacilityFragmentCenterListBinding implements com.pelvivio.facility.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the guideline's id at slot 9 of the bindings array, the slot the private
        // constructor casts to Guideline.
        sViewsWithIds.put(R.id.guideline, 9);
    }
    /**
     * The one click handler for the retry button; it is built in the constructor with source id 1
     * and attached on each full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Starts with every bit set so nothing is missed before the constructor's invalidateAll
     * narrows the flags to the full-refresh bit 0x200.
     */
    private long mDirtyFlags = -1L;

    public FacilityFragmentCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots match the array indices 0 to 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FacilityFragmentCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching cases 0 to 5 in onFieldChange;
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.list.setTag(null);
        this.loadingContainer.setTag(null);
        this.pageTitle.setTag(null);
        this.retryButton.setTag(null);
        this.searchView.setTag(null);
        this.selectCategory.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so every view gets its first values under the full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask executeBindings tests, apart from the
                // derived bits 0x400 to 0x8000, contains 0x200, so this one bit makes the next
                // pass recompute everything.
                mDirtyFlags = 0x200L;
        }
        // Only schedules a pass; the views change later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from a variable, a LiveData field or a full refresh, still waits
            // for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.quarolor.facility.view.center.CenterListFragment) variable);
        }
        else if (BR.isEnableSearch == variableId) {
            setIsEnableSearch((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.center.CenterListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.quarolor.facility.view.center.CenterListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 is tested only by mask 0x240, so a new fragment reruns just
            // list.setParentView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setIsEnableSearch(@Nullable java.lang.Boolean IsEnableSearch) {
        this.mIsEnableSearch = IsEnableSearch;
        synchronized(this) {
            // Bit 0x80 is tested only by mask 0x280, so this reruns just the search view's
            // visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isEnableSearch);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quarolor.facility.view.center.CenterListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view-model mask (0x33f, 0x301, 0x302, 0x304, 0x329,
            // 0x310, 0x300). A new view model therefore rereads all six LiveData fields and
            // rebuilds the refresh listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // contentLoading, 1 swipeLoading, 2 error, 3 contentError, 4 contentShow, 5 contentEmpty.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Only a change whose fieldId equals BR._all marks the field; any other fieldId returns
        // false and leaves the flags alone. The same rule holds in the five handlers below, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0x301 and 0x329, so a loading change updates both the
                    // loading container and the empty view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x302, the swipe spinner state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives mask 0x304: the error text and its fallback message, which
                    // also reread the request's search term.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in masks 0x329 and 0x308, so it touches both the empty view and
                    // the retry button.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reaches only mask 0x310, the swipe layout's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 enters through mask 0x329. contentEmpty itself is reread only when
                    // that step finds contentError false.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. Changes arriving mid-pass then set fresh
        // bits for the next pass instead of being lost, and the rest of the pass works only on the
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolor.facility.view.center.CenterListFragment fragment = mFragment;
        java.lang.Boolean isEnableSearch_1 = mIsEnableSearch;
        com.quarolor.facility.view.center.CenterListVM viewModel = mViewModel;
        // These defaults are what a view receives when its source is null: 0 for colors and string
        // ids, false for visibility, null for listeners and errors.
        int colorPrimaryPublic = 0;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnableSearch = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        java.lang.Boolean viewModelContentLoading_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
        java.lang.Boolean viewModelSwipeLoading_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeLoading = false;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
        java.lang.Throwable viewModelError_1 = null;
        com.quarolor.facility.view.center.CenterListVM.CenterListReq viewModelGetReq = null;
        java.lang.String viewModelGetReqSearchTerm_1 = null;
        boolean viewModelIsSearchTermEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        java.lang.Boolean viewModelContentError_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        java.lang.Boolean viewModelContentShow_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        java.lang.Boolean viewModelContentEmpty_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty = false;
        OnRefreshListenerImpl androidxSwipeRefreshLayoutOnRefreshListenerViewModel = null;
        int stringNoCenter = 0;
        int stringNetworkErrorNoData = 0;
        int stringFacilityNoCenterViewModelIsSearchTermEmptyStringNetworkErrorNoDataStringFacilityNoCenter = 0;
        boolean contentErrorOrContentEmpty = false;
        boolean contentLoadingIsFalse = false;
        boolean emptyViewVisible = false;

        // The theme color is read only on a full refresh; a null color theme leaves it at 0.
        if ((dirtyFlags & 0x200L) != 0) {


                // read Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                if (colorTheme != null) {
                    // read com.pelvivio.theme.IColorTheme.colorPrimary
                    colorPrimaryPublic = colorTheme.getColorPrimary();
                }
        }
        // safeUnbox turns a null Boolean into false, so a search flag that was never set hides the
        // search view.
        if (((dirtyFlags & 0x280L) != 0)) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isEnableSearch)
            androidxDatabindingViewDataBindingSafeUnboxIsEnableSearch = androidx.databinding.ViewDataBinding.safeUnbox(isEnableSearch_1);
        }
        // Outer guard for all view-model reads: 0x33f combines the full refresh, a new view model
        // and the six LiveData bits.
        if (((dirtyFlags & 0x33fL) != 0)) {


            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getContentLoading()
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    // Ties slot 0 to this LiveData, so its later changes come back through
                    // onFieldChange case 0. With a null view model, null is registered for the
                    // slot.
                    updateLiveDataRegistration(0, viewModelContentLoading);


                    if (viewModelContentLoading != null) {
                        // read viewModel.getContentLoading().getValue()
                        viewModelContentLoading_1 = viewModelContentLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading_1);
            }

            if (((dirtyFlags & 0x302L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSwipeLoading()
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                    updateLiveDataRegistration(1, viewModelSwipeLoading);


                    if (viewModelSwipeLoading != null) {
                        // read viewModel.getSwipeLoading().getValue()
                        viewModelSwipeLoading_1 = viewModelSwipeLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSwipeLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading_1);
            }

            if (((dirtyFlags & 0x304L) != 0)) {

                    // The error and the request are read together, so a change to the error
                    // LiveData also rereads the search term used for the fallback message.
                    if (viewModel != null) {
                        // read viewModel.getError()
                        viewModelError = viewModel.getError();
                        // read viewModel.req
                        viewModelGetReq = viewModel.getReq();
                    }
                    updateLiveDataRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.getError().getValue()
                        viewModelError_1 = viewModelError.getValue();
                    }
                    if (viewModelGetReq != null) {
                            // read viewModel.req.searchTerm
                            viewModelGetReqSearchTerm_1 = viewModelGetReq.getSearchTerm();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.req.searchTerm)
                    viewModelIsSearchTermEmpty = android.text.TextUtils.isEmpty(viewModelGetReqSearchTerm_1);
                    // Records the branch in local bits: 0x800 for a null or empty search term,
                    // 0x400 otherwise. Only the matching string id is then loaded below.
                    if(viewModelIsSearchTermEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }

            // Mask 0x329 also includes the loading bit 0x1 and the empty bit 0x20, because the
            // empty view's visibility depends on all three fields.
            if (((dirtyFlags & 0x329L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getContentError()
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(3, viewModelContentError);


                    if (viewModelContentError != null) {
                        // read viewModel.getContentError().getValue()
                        viewModelContentError_1 = viewModelContentError.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError_1);
                    // 0x8000 marks contentError true and 0x4000 marks it false. Only 0x4000 is
                    // tested later, so contentEmpty is read only when the OR below needs it.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelContentError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }

            if (((dirtyFlags & 0x310L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getContentShow()
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    updateLiveDataRegistration(4, viewModelContentShow);


                    if (viewModelContentShow != null) {
                        // read viewModel.getContentShow().getValue()
                        viewModelContentShow_1 = viewModelContentShow.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow_1);
            }

            // Only a full refresh or a new view model (mask 0x300) rebuilds the refresh listener,
            // since it depends on nothing else.
            if (((dirtyFlags & 0x300L) != 0)) {

                    // Reuses the cached listener and points it at the current view model. With a
                    // null view model the local stays null, and the layout's listener is cleared
                    // further down.
                    if (viewModel != null) {
                        // read viewModel::doOnRefresh
                        androidxSwipeRefreshLayoutOnRefreshListenerViewModel = (((mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
            }
        }
        // Set only when this pass found the search term empty; otherwise stringNoCenter stays 0
        // and goes unused.
        if ((dirtyFlags & 0x800L) != 0) {
                stringNoCenter = R.string.facility_no_center;
        }
        // The slot 5 registration happens only in this branch, when contentError was read as
        // false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentEmpty()
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(5, viewModelContentEmpty);


                if (viewModelContentEmpty != null) {
                    // read viewModel.getContentEmpty().getValue()
                    viewModelContentEmpty_1 = viewModelContentEmpty.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentEmpty().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty_1);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                stringNetworkErrorNoData = R.string.network_error_no_data;
        }
        // Picks the fallback message: a null or empty searchTerm gives
        // R.string.facility_no_center, any other term gives R.string.network_error_no_data.
        if ((dirtyFlags & 0x304L) != 0) {
                // read android.text.TextUtils.isEmpty(viewModel.req.searchTerm) ? R.string.facility_no_center : R.string.network_error_no_data
                stringFacilityNoCenterViewModelIsSearchTermEmptyStringNetworkErrorNoDataStringFacilityNoCenter = (viewModelIsSearchTermEmpty) ? (stringNoCenter) : (stringNetworkErrorNoData);
        }
        // Example: contentError false with contentEmpty true gives true and sets 0x2000;
        // contentError true gives true without looking at contentEmpty.
        if ((dirtyFlags & 0x329L) != 0) {

                // read contentError ? true : contentEmpty
                contentErrorOrContentEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelContentError) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty);
                if(contentErrorOrContentEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        // contentLoading is read again here because this pass may have skipped the 0x301 block;
        // with only bit 0x20 set, 0x20 & 0x301 is 0.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentLoading()
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(0, viewModelContentLoading);


                if (viewModelContentLoading != null) {
                    // read viewModel.getContentLoading().getValue()
                    viewModelContentLoading_1 = viewModelContentLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading_1);
                contentLoadingIsFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading;
        }
        // Example: error or empty content with contentLoading true gives false, and with it false
        // gives true. Neither error nor empty gives false whatever the loading state.
        if ((dirtyFlags & 0x329L) != 0) {
                // the empty view shows on error or empty content, but not while loading
                emptyViewVisible = (contentErrorOrContentEmpty) ? (contentLoadingIsFalse) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x329L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, emptyViewVisible);
        }
        // Static texts, the retry click handler and the theme color are set only on a full
        // refresh; a color of 0 is applied as it is when no theme exists.
        if ((dirtyFlags & 0x200L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(R.string.facility_no_center));
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.pageTitle, this.pageTitle.getResources().getString(R.string.facility_select_a_center));
                this.retryButton.setOnClickListener(mCallback1);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
                this.retryButton.setTextColor(colorPrimaryPublic);
                this.retryButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryPublic));
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout, colorPrimaryPublic);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // errorText receives the current Throwable, which may be null, together with the
                // fallback string id chosen above.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.errorText(this.errorTextView, viewModelError_1, stringFacilityNoCenterViewModelIsSearchTermEmptyStringNetworkErrorNoDataStringFacilityNoCenter);
        }
        // Mask 0x240 reruns this on a new fragment or a full refresh.
        if ((dirtyFlags & 0x240L) != 0) {

                // read fragment
                this.list.setParentView(fragment);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // The loading container is visible exactly while contentLoading is true; null
                // counts as false.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.loadingContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // The retry button shows only while contentError is true.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelContentError);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.searchView, androidxDatabindingViewDataBindingSafeUnboxIsEnableSearch);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Set, or cleared with null, together with the listener rebuild under mask 0x300.
                this.swipeRefreshLayout.setOnRefreshListener(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) androidxSwipeRefreshLayoutOnRefreshListenerViewModel));
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // The spinner follows swipeLoading; a null value counts as false and stops it.
                this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // retry button: restart the request
        com.quarolor.facility.view.center.CenterListVM viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only handler routed here; a null view
        // model makes the click do nothing.
        if (viewModel != null) {
            viewModel.initializeRequest();
        }
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.quarolor.facility.view.center.CenterListVM value;
        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to whichever view model setValue last stored.
            this.value.doOnRefresh();
        }
        public OnRefreshListenerImpl setValue(com.quarolor.facility.view.center.CenterListVM value) {
            this.value = value;
            // Returns null when given null; otherwise it returns itself so the call can be chained
            // in one expression.
            return value == null ? null : this;
        }
    }
}
