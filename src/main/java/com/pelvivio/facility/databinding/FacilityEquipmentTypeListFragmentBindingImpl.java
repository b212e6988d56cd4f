/*
 * Binds an equipment-type list screen to its view model. Five Boolean LiveData values and one
 * error LiveData decide which of these are visible: the list, the loading panel, the empty/error
 * panel, the retry button and the refresh spinner. Each LiveData change arrives through
 * onFieldChange, which sets one bit in mDirtyFlags; setViewModel sets bit 0x40, invalidateAll sets
 * bit 0x80, and each then requests a rebind. executeBindings takes and clears those bits under the
 * object lock, re-reads only the LiveData whose masks match, re-registers the observers and writes
 * the results to the views. Retry clicks and swipe-to-refresh gestures go back to the view model
 * through mCallback3 and OnRefreshListenerImpl.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.quarolor.facility.view.equipment.EquipmentTypeListVM;

/**
 * Implementing the click-listener bridge lets a click on the retry button come back here as
 * _internalCallbackOnClick with source id 1.
 */
public class FacilityEquipmentTypeListFragmentBindingImpl extends FacilityEquipmentTypeListFragmentBinding implements com.pelvivio.facility.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings receives null for
        // both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null view model and then reused; later binds only
     * replace the view model it points at.
     */
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    private final View.OnClickListener mCallback3;

    public FacilityEquipmentTypeListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the inflated tree into the array that the private
        // constructor reads; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FacilityEquipmentTypeListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots, matching slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags were only needed by mapBindings to locate each view, so they are cleared once
        // every field holds its view.
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.listView.setTag(null);
        this.loadingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind only after every view field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 lies inside every mask tested in executeBindings. This one bit
                // therefore refreshes every view in the next pass, including the static texts and
                // theme colour, which are written only under 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so this binding's own dirty bits are the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.equipment.EquipmentTypeListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolor.facility.view.equipment.EquipmentTypeListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the static-content one. A new view model therefore
            // re-reads all of its LiveData and re-points the observers, but leaves the texts and
            // theme colour alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 contentShow, 1
        // contentEmpty, 2 contentLoading, 3 swipeLoading, 4 error, 5 contentError. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id returns false and
        // the binding is not rescheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        // Same pattern with bit 0x2, which falls inside the empty-view mask 0xe2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Bit 0x4 falls inside both the list mask 0xc5 and the loading mask 0xc4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A LiveData change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquipmentTypeListVM viewModel = mViewModel;
        // The fallback text resource is picked only when the error mask 0xd0 matches. Otherwise it
        // stays 0, but errorText is guarded by the same mask, so 0 never reaches it.
        int errorTextViewDefaultTextResId = (dirtyFlags & 0xd0L) != 0 ? R.string.facility_no_available_equipment : 0;
        IColorTheme colorTheme;
        int colorThemeGetColorPrimary;
        // The theme colour is read only on a full invalidate; with no colour theme, the refresh
        // spinner gets colour 0.
        if ((dirtyFlags & 0x80L) != 0 && (colorTheme = Theme.INSTANCE.getColorTheme()) != null) {
            // read Theme.INSTANCE.colorTheme.colorPrimary
            colorThemeGetColorPrimary = colorTheme.getColorPrimary();
        }
        else {
            colorThemeGetColorPrimary = 0;
        }
        boolean viewModelContentShowGetValue = false;
        boolean viewModelContentEmptyGetValue = false;
        LiveData<Boolean> viewModelContentLoading = null;
        Boolean viewModelContentLoadingValue = null;
        boolean viewModelContentLoadingGetValue = false;
        OnRefreshListenerImpl viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean viewModelSwipeLoadingGetValue = false;
        Throwable viewModelErrorGetValue = null;
        LiveData<Boolean> viewModelContentError = null;
        Boolean viewModelContentErrorValue = null;
        boolean viewModelContentErrorGetValue = false;

        // 0xff covers all eight stored bits; the branch bits 0x100 to 0x800 are added only to the
        // local copy below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc5 is full (0x80), view model (0x40), contentLoading (0x4) and contentShow
            // (0x1). Loading is included because list visibility depends on both values.
            if ((dirtyFlags & 0xc5L) != 0) {
                LiveData<Boolean> viewModelContentShow = null;
                if (viewModel != null) {
                    // read viewModel.contentShow
                    viewModelContentShow = viewModel.getContentShow();
                }
                // Re-registering slot 0 on each pass makes the observer follow whichever LiveData
                // the current view model returns. A null view model passes null and drops the
                // observation.
                updateLiveDataRegistration(0, viewModelContentShow);
                // read safeUnbox(viewModel.contentShow.getValue())
                viewModelContentShowGetValue = ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
                // The branch bit tells the code below whether contentLoading is needed for the
                // list: 0x800 when shown, 0x400 when not.
                if(viewModelContentShowGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Mask 0xe2 also includes contentError (0x20), because the empty view is shown on
            // error as well.
            if ((dirtyFlags & 0xe2L) != 0) {
                LiveData<Boolean> viewModelContentEmpty = null;
                if (viewModel != null) {
                    // read viewModel.contentEmpty
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(1, viewModelContentEmpty);
                // read safeUnbox(viewModel.contentEmpty.getValue())
                viewModelContentEmptyGetValue = ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
                // 0x200 (empty) makes the empty view visible without reading contentError; 0x100
                // (not empty) forces contentError to be read below.
                if(viewModelContentEmptyGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(2, viewModelContentLoading);
                if (viewModelContentLoading != null) {
                    viewModelContentLoadingValue = viewModelContentLoading.getValue();
                }
                // read safeUnbox(viewModel.contentLoading.getValue())
                viewModelContentLoadingGetValue = ViewDataBinding.safeUnbox(viewModelContentLoadingValue);
            }
            // With a null view model this stays null, and the swipe layout's listener is cleared
            // at the end.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel::doOnRefresh
                OnRefreshListenerImpl refreshListener = this.mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                if (refreshListener == null) {
                    refreshListener = new OnRefreshListenerImpl();
                    this.mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = refreshListener;
                }
                // For a non-null view model, setValue returns the same reused instance, now
                // pointing at that view model.
                viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = refreshListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> viewModelSwipeLoading = null;
                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                updateLiveDataRegistration(3, viewModelSwipeLoading);
                // read safeUnbox(viewModel.swipeLoading.getValue())
                viewModelSwipeLoadingGetValue = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Throwable> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(4, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentError
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(5, viewModelContentError);
                if (viewModelContentError != null) {
                    viewModelContentErrorValue = viewModelContentError.getValue();
                }
                // read safeUnbox(viewModel.contentError.getValue())
                viewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentErrorValue);
            }
        }
        // the list is shown while content is shown and not loading
        boolean listViewVisible = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // contentLoading is read again here because this branch can run when only contentShow
            // changed (bit 0x1), a case the 0xc4 block skips. Example: contentShow true and
            // contentLoading false give a visible list; contentLoading true hides it behind the
            // loading panel.
            LiveData<Boolean> contentLoading = viewModel != null ? viewModel.getContentLoading() : viewModelContentLoading;
            updateLiveDataRegistration(2, contentLoading);
            viewModelContentLoadingGetValue = ViewDataBinding.safeUnbox(contentLoading != null ? contentLoading.getValue() : viewModelContentLoadingValue);
            listViewVisible = !viewModelContentLoadingGetValue;
        }
        // When contentEmpty is false, contentError alone decides the empty view. It is fetched
        // here because only contentEmpty may have changed, a case that skips the 0xe0 block.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelContentError = viewModel.getContentError();
            }
            updateLiveDataRegistration(5, viewModelContentError);
            viewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : viewModelContentErrorValue);
        }
        // the empty view covers both the empty and the error state
        boolean emptyViewVisible = (dirtyFlags & 0xe2L) != 0 ? (viewModelContentEmptyGetValue ? true : viewModelContentErrorGetValue) : false;
        // A false contentShow hides the list whatever contentLoading holds.
        if ((dirtyFlags & 0xc5L) == 0 || !viewModelContentShowGetValue) {
            listViewVisible = false;
        }

        if ((dirtyFlags & 0xe2L) != 0) {
            BindingAdaptersKt.bindVisibility(this.emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Static content is written only on a full invalidate, so later view-model changes
            // never reset it.
            BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(R.string.facility_no_available_equipment));
            this.retryButton.setOnClickListener(mCallback3);
            BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
            BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout, colorThemeGetColorPrimary);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // errorText receives the current Throwable, which may be null, together with the
            // fallback resource chosen at the top.
            BindingAdaptersKt.errorText(this.errorTextView, viewModelErrorGetValue, errorTextViewDefaultTextResId);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            BindingAdaptersKt.bindVisibility(this.listView, listViewVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.bindVisibility(this.loadingContainer, viewModelContentLoadingGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersKt.bindVisibility(this.retryButton, viewModelContentErrorGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passing null here removes any earlier refresh listener when the view model is null.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelSwipeLoadingGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.quarolor.facility.view.equipment.EquipmentTypeListVM value;
        /**
         * Returns null for a null view model so that no listener is installed; otherwise it
         * returns this same object.
         */
        public OnRefreshListenerImpl setValue(com.quarolor.facility.view.equipment.EquipmentTypeListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to the view model stored by the last setValue.
            this.value.doOnRefresh();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id created; with a null view
        // model the click does nothing.
        com.quarolor.facility.view.equipment.EquipmentTypeListVM viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {


            viewModel.initializeRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.contentEmpty
        flag 2 (0x4L): viewModel.contentLoading
        flag 3 (0x8L): viewModel.swipeLoading
        flag 4 (0x10L): viewModel.error
        flag 5 (0x20L): viewModel.contentError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.contentEmpty is false
        flag 9 (0x200L): viewModel.contentEmpty is true
        flag 10 (0x400L): viewModel.contentShow is false
        flag 11 (0x800L): viewModel.contentShow is true
    flag mapping end*/
}
