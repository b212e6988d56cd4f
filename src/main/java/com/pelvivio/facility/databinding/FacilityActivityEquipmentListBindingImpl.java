/*
 * Keeps the equipment-list screen's views in step with four inputs: an activity, a title string, a
 * recommendation flag and a view model whose five LiveData values are observed. Setters and
 * LiveData change callbacks each set one bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the object lock and reads each dirty input once. It
 * re-registers the LiveData observers and writes only the views whose masks overlap the taken
 * bits. Two click listeners send the back-icon and retry-button clicks through
 * _internalCallbackOnClick to the activity and the view model.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class FacilityActivityEquipmentListBindingImpl extends FacilityActivityEquipmentListBinding implements com.pelvivio.facility.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three views that have an id but no expression fixed slots 24, 25 and 26 in the
        // bindings array; the constructor casts these slots to the toolbar, the time-selection
        // layout and the recommendation list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.select_time, 25);
        sViewsWithIds.put(R.id.recommendation_list, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The eight loading-item bindings may be null because each is built only when its slot, 16 to
     * 23, holds a view.
     */
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView11;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView111;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView112;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView113;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView114;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView115;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView116;
    @Nullable
    private final com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding mboundView117;
    /**
     * These views have no id, so they are reached only through their slots 4 to 9 and are written
     * directly in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public FacilityActivityEquipmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: indices 0 to 26, where 26 is the highest slot that either the
        // constructor or the id table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FacilityActivityEquipmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and must match the LiveData slots 0 to 4
        // used by updateLiveDataRegistration and onFieldChange; the view arguments that follow
        // must keep the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // Each view's tag is cleared once the view has been taken from its slot; setRootTag below
        // then attaches this binding to the root view.
        this.actionBarTitle.setTag(null);
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.icBack.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included loading items are bound only when present in the layout
        this.mboundView11 = bindings[16] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[16]) : null;
        this.mboundView111 = bindings[17] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[17]) : null;
        this.mboundView112 = bindings[18] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[18]) : null;
        this.mboundView113 = bindings[19] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[19]) : null;
        this.mboundView114 = bindings[20] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[20]) : null;
        this.mboundView115 = bindings[21] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[21]) : null;
        this.mboundView116 = bindings[22] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[22]) : null;
        this.mboundView117 = bindings[23] != null ? com.pelvivio.facility.databinding.FacilityEquipmentLoadingItemBinding.bind((View) bindings[23]) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.joanzapata.iconify.widget.IconTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.reserveNow.setTag(null);
        this.retryButton.setTag(null);
        this.timeStartDuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1
        // goes to the back icon's listener and 2 to the retry button's.
        mCallback4 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 1);
        // This must run after both listeners exist, because the full pass it schedules attaches
        // mCallback4 and mCallback5 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because every mask in
                // executeBindings (0x240, 0x280, 0x301, 0x302, 0x304, 0x308, 0x310, 0x200)
                // contains 0x200, so this one bit makes every block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the time any bit is set until executeBindings takes a snapshot and zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the four variable ids of this layout are accepted; any other id returns false and
        // changes nothing. A value of the wrong type under a matching id fails at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.quarolor.facility.view.equipment.EquipmentListActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.hasRecommendation == variableId) {
            setHasRecommendation((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.equipment.EquipmentListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in none of the executeBindings masks, so a new activity schedules a pass but
     * writes no view; the activity is read only when a click happens.
     */
    public void setActivity(@Nullable com.quarolor.facility.view.equipment.EquipmentListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches mask 0x240, so the next pass rewrites only actionBarTitle.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches mask 0x280, which controls the visibility of the two recommendation text
     * views.
     */
    public void setHasRecommendation(@Nullable java.lang.Boolean HasRecommendation) {
        this.mHasRecommendation = HasRecommendation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hasRecommendation);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in all five masks 0x301 to 0x310, so a new view model makes the next pass read
     * all five LiveData again and move each observer slot to the new sources.
     */
    public void setViewModel(@Nullable com.quarolor.facility.view.equipment.EquipmentListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is
        // contentLoading, 1 equipmentListReq, 2 error, 3 contentError and 4 contentShow. This
        // switch must stay in step with those calls, and an unknown id returns false so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEquipmentListReq((androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId BR._all sets the bit and returns true, which asks for a
     * rebind; any other fieldId is ignored. The next four handlers follow the same pattern for
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x302 block, which covers the time range, the quantity text and the time
     * info.
     */
    private boolean onChangeViewModelEquipmentListReq(androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq> ViewModelEquipmentListReq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the bits inside one lock means a change that arrives
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        boolean viewModelContentLoadingGetValue = false;
        androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq> viewModelEquipmentListReq = null;
        long viewModelEquipmentListReqEndTime = 0;
        long viewModelEquipmentListReqStartTime = 0;
        // The three fields are copied into locals, so every block in this pass uses the same
        // values even if a setter runs at the same time.
        java.lang.String title = mTitle;
        java.lang.Boolean hasRecommendation = mHasRecommendation;
        com.quarolor.facility.view.equipment.EquipmentListVM viewModel = mViewModel;
        java.lang.String viewModelEquipmentListReqQtyText = null;
        boolean viewModelContentErrorGetValue = false;
        int colorThemeValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
        boolean viewModelContentShowGetValue = false;
        boolean hasRecommendationValue = false;
        java.lang.String viewModelTimezone = null;
        java.lang.Throwable viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;

        // Each mask combines the bits that an input depends on with 0x200. For example, after
        // setTitle alone dirtyFlags is 0x40: 0x40 & 0x240 is not zero, so the title is written,
        // while 0x40 & 0x280 is zero, so the recommendation views are skipped.
        long field10xa40L = dirtyFlags & 0x240L;
        long field10xa00L = dirtyFlags & 0x280L;
        // safeUnbox turns a null hasRecommendation into false.
        if (field10xa00L != 0) {

                // read safeUnbox(hasRecommendation)
                hasRecommendationValue = ViewDataBinding.safeUnbox(hasRecommendation);
        }
        long field10xb01L = dirtyFlags & 0x301L;
        if (field10xb01L != 0) {

                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current view model and an observer on a replaced source is dropped.
                updateLiveDataRegistration(0, viewModelContentLoading);

                // read safeUnbox(viewModel.contentLoading.getValue())
                viewModelContentLoadingGetValue = ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
        }
        long field10xb02L = dirtyFlags & 0x302L;
        if (field10xb02L != 0) {

                if (viewModel != null) {
                    // read viewModel.equipmentListReq
                    viewModelEquipmentListReq = viewModel.getEquipmentListReq();
                    // read viewModel.timezone
                    viewModelTimezone = viewModel.getTimezone();
                }
                com.quarolor.facility.repo.model.EquipmentListReq equipmentListReqInfo = null;
                int viewModelEquipmentListReqQty = 0;
                updateLiveDataRegistration(1, viewModelEquipmentListReq);


                if (viewModelEquipmentListReq != null) {
                    // read viewModel.equipmentListReq.getValue()
                    equipmentListReqInfo = viewModelEquipmentListReq.getValue();
                }


                // When the request LiveData or its value is null, the start time, end time and
                // quantity all stay 0. The quantity text below is then formatted with 0.
                if (equipmentListReqInfo != null) {
                    viewModelEquipmentListReqEndTime = equipmentListReqInfo.getEndTime();
                    viewModelEquipmentListReqStartTime = equipmentListReqInfo.getStartTime();
                    viewModelEquipmentListReqQty = equipmentListReqInfo.getQty();
                }


                // format the quantity text
                viewModelEquipmentListReqQtyText = mboundView5.getResources().getString(R.string.facility_qty_format, java.lang.Integer.valueOf(viewModelEquipmentListReqQty));
        }
        long field10xb04L = dirtyFlags & 0x304L;
        if (field10xb04L != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // When there is no error LiveData or no value, errorText receives null.
                updateLiveDataRegistration(2, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
        }
        long field10xb08L = dirtyFlags & 0x308L;
        if (field10xb08L != 0) {

                if (viewModel != null) {
                    // read viewModel.contentError
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(3, viewModelContentError);

                // read safeUnbox(viewModel.contentError.getValue())
                viewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
        }
        long field10xb10L = dirtyFlags & 0x310L;
        if (field10xb10L != 0) {

                if (viewModel != null) {
                    // read viewModel.contentShow
                    viewModelContentShow = viewModel.getContentShow();
                }
                updateLiveDataRegistration(4, viewModelContentShow);

                // read safeUnbox(viewModel.contentShow.getValue())
                viewModelContentShowGetValue = ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
        }
        // 0x200 is set only by invalidateAll and by the all-ones start value of mDirtyFlags, so
        // the theme colour, fixed strings and click listeners are written only on a full refresh,
        // never on a data change.
        long field10xa00L2 = dirtyFlags & 0x200L;
        if (field10xa00L2 != 0) {

                // read Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                // If no colour theme is returned, colorThemeValue stays 0 for every view that uses
                // it.
                if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                    colorThemeValue = colorTheme.getColorPrimary();
                }
        }

        if ((field10xa40L) != 0) {
            BindingAdaptersKt.bindText(this.actionBarTitle, title);
        }
        // The empty view and the retry button both follow contentError, so they are always shown
        // or hidden together.
        if ((field10xb08L) != 0) {
            BindingAdaptersKt.bindVisibility(this.emptyView, viewModelContentErrorGetValue);
            BindingAdaptersKt.bindVisibility(this.retryButton, viewModelContentErrorGetValue);
        }
        if ((field10xb04L) != 0) {
            BindingAdaptersKt.errorText(this.errorTextView, viewModelErrorGetValue, 0);
        }
        if ((field10xa00L2) != 0) {
            // Listeners are attached in the full-refresh block only, so they are set again only by
            // invalidateAll.
            this.icBack.setOnClickListener(mCallback4);
            BindingAdaptersKt.bindTextColorValue(this.icBack, colorThemeValue);
            this.mboundView4.setTextColor(colorThemeValue);
            this.mboundView5.setTextColor(colorThemeValue);
            this.mboundView6.setTextColor(colorThemeValue);
            BindingAdaptersKt.bindText(this.mboundView8, mboundView8.getResources().getString(R.string.facility_no_results_matched));
            BindingAdaptersKt.bindText(this.mboundView9, mboundView9.getResources().getString(R.string.facility_you_may_reserve_the_flollowings));
            BindingAdaptersKt.themeColor(this.progressBar, colorThemeValue, false);
            BindingAdaptersKt.bindText(this.reserveNow, reserveNow.getResources().getString(R.string.facility_reserve_now));
            this.retryButton.setOnClickListener(mCallback5);
            BindingAdaptersKt.bindText(this.retryButton, retryButton.getResources().getString(R.string.theme_reload));
            this.timeStartDuration.setTextColor(colorThemeValue);
        }
        // Visibility and the skeleton effect both come from the same contentLoading value.
        if ((field10xb01L) != 0) {
            BindingAdaptersKt.bindVisibility(this.loadingView, viewModelContentLoadingGetValue);
            BindingAdaptersKt.showSkeletonLoading(this.loadingView, viewModelContentLoadingGetValue);
        }
        if ((field10xb02L) != 0) {
            // Without a request value, start and end are both 0 at this point.
            BindingAdaptersKt.bindCrossDaysByTimezone(this.mboundView4, viewModelTimezone, viewModelEquipmentListReqStartTime, viewModelEquipmentListReqEndTime);
            BindingAdaptersKt.bindText(this.mboundView5, viewModelEquipmentListReqQtyText);
            // Unlike the calls above, this one receives the LiveData itself rather than its value,
            // together with the timezone.
            com.quarolor.facility.view.equipment.EquipmentListActivityKt.bindEquipmentTimeInfo(this.timeStartDuration, viewModelEquipmentListReq, viewModelTimezone);
        }
        if ((field10xb10L) != 0) {
            BindingAdaptersKt.bindVisibility(this.mboundView7, viewModelContentShowGetValue);
        }
        if ((field10xa00L) != 0) {
            BindingAdaptersKt.bindVisibility(this.mboundView8, hasRecommendationValue);
            BindingAdaptersKt.bindVisibility(this.mboundView9, hasRecommendationValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case copies its field
        // into a local, so the null check and the call use the same reference, and a click does
        // nothing while that reference is unset.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quarolor.facility.view.equipment.EquipmentListActivity activity = mActivity;
                // when activity is not null
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.quarolor.facility.view.equipment.EquipmentListVM viewModel = mViewModel;
                // when viewModel != null
                if (viewModel != null) {
                    viewModel.initializeRequest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentLoading
        flag 1 (0x2L): viewModel.equipmentListReq
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.contentError
        flag 4 (0x10L): viewModel.contentShow
        flag 5 (0x20L): activity
        flag 6 (0x40L): title
        flag 7 (0x80L): hasRecommendation
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
