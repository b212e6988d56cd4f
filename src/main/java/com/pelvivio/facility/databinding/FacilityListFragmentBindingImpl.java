/*
 * Binds the facility list screen's views to a list view model and a fragment, turning six LiveData
 * states into visibility, refresh state, error text and listener updates. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the LiveData whose bits are set, re-registers
 * their observers by local field slot 0–5, and then pushes the values to the views. Bit 0x100
 * forces a full pass. Bits 0x200–0x1000 are set during the pass itself to record which branch of a
 * conditional needs a second value. Retry clicks come back through _internalCallbackOnClick.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.facility.generated.callback.OnClickListener;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.quarolor.facility.view.facility.FacilityListFragment;
import com.quarolor.facility.view.facility.FacilityListViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Implements OnClickListener.Listener so the retry callback built in the constructor can route
 * clicks back into this instance.
 */
public class FacilityListFragmentBindingImpl extends FacilityListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only skeleton_loading is located by id, at slot 6; the root and slots 1–5 are found
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_loading, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // callbacks
    @NonNull
    private final View.OnClickListener retryCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass runs; the flag mapping at the end names each bit.
     */
    private long dirtyFlags = -1L;

    public FacilityListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1–5 are the tagged views and 6 is the
        // skeleton loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FacilityListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed LiveData fields, matching slots 0–5 used by onFieldChange
        // and updateLiveDataRegistration. Slot 6 is null when the skeleton view is absent, and the
        // included loading binding is then null too.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LoadMoreRecyclerView) bindings[2]
            , (MaterialButton) bindings[5]
            , (bindings[6] != null) ? FacilityTabFacilityListLoadingViewBinding.bind((View) bindings[6]) : null
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping.
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.facilityTabFacilityList.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        this.srfFacilityList.setTag(null);
        setRootTag(root);
        // listeners
        retryCallback = new OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 is inside every mask tested in
                // executeBindings except 0x200 and 0x1000, which the pass sets itself. Any bits
                // already pending are therefore covered.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the start value of all ones.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((FacilityListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FacilityListViewModel) variable);
        }
        else {
            // Ids other than fragment and viewModel are reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable FacilityListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 drives only the list's parent view, under mask 0x140.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        // Both steps are needed: notifyPropertyChanged informs observers of this binding, and
        // requestRebind schedules executeBindings instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FacilityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model re-reads all six LiveData
            // and re-registers their observers.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSwipeLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelError((LiveData<Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelContentError((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(LiveData<Boolean> ViewModelContentShow, int fieldId) {
        // Only a whole-value notification marks the bit. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x185, so a new contentShow value re-decides whether the
                    // list is visible.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(LiveData<Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1a2, which drives the empty view.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(LiveData<Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is also in 0x185. A contentLoading change re-reads contentShow
                    // first, because contentLoading is read only when contentShow is true.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(LiveData<Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives only the refreshing spinner, under mask 0x188.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only the error text, under mask 0x190.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(LiveData<Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is in both 0x1a0 and 0x1a2, so it updates the retry button and the
                    // empty view.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Unboxed values default to false and change only in the branches whose bits are set.
        // Views whose masks miss the snapshot are left untouched.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeLoadingGetValue = false;
        Boolean viewModelSwipeLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue = false;
        Boolean viewModelContentEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue = false;
        Boolean viewModelContentShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentErrorGetValue = false;
        Boolean viewModelContentErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = false;
        Boolean viewModelContentLoadingGetValue = null;
        boolean viewModelContentEmptyViewModelContentError = false;
        boolean viewModelContentShowViewModelContentLoadingNot = false;
        LiveData<Boolean> viewModelContentShow = null;
        FacilityListFragment fragment = mFragment;
        int themeColorThemeColorPrimary = 0;
        int errorTextResId = 0;
        Throwable viewModelErrorGetValue = null;
        FacilityListViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelContentLoading = null;
        LiveData<Boolean> viewModelContentError = null;
        LiveData<Boolean> viewModelSwipeLoading = null;
        LiveData<Boolean> viewModelContentEmpty = null;
        OnRefreshListenerImpl viewModelDoOnRefresh = null;
        LiveData<Throwable> viewModelError = null;

        // The theme color is read only on a full pass. If there is no color theme, the color stays
        // 0.
        if ((dirtyFlags & 0x100L) != 0) {

                // read Theme.colorTheme
                IColorTheme themeColorTheme = Theme.INSTANCE.getColorTheme();
                if (themeColorTheme != null) {
                    // read Theme.colorTheme.colorPrimary
                    themeColorThemeColorPrimary = themeColorTheme.getColorPrimary();
                }
        }

        if ((dirtyFlags & 0x190L) != 0) {

                // Fallback resource id handed to errorText each time the error is re-read.
                errorTextResId = R.string.facility_no_available_facilities;
        }

        // 0x1bf covers every input bit except the fragment bit 0x40, so a change to the fragment
        // alone skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x185 means a full pass, a new view model, or a change to contentLoading or
            // contentShow.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentShow
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // When there is no view model this registers null, which drops the observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelContentShow);


                    if (viewModelContentShow != null) {
                        // read viewModel.contentShow.getValue()
                        viewModelContentShowGetValue = viewModelContentShow.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue = ViewDataBinding.safeUnbox(viewModelContentShowGetValue);
                // Records which branch of contentShow ? !contentLoading : false must be evaluated.
                // 0x1000 makes the pass read contentLoading below, and 0x800 skips it. Example: a
                // null contentShow unboxes to false, sets 0x800, and the list is hidden without
                // reading contentLoading.
                if((dirtyFlags & 0x185L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentEmpty
                        viewModelContentEmpty = viewModel.getContentEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelContentEmpty);


                    if (viewModelContentEmpty != null) {
                        // read viewModel.contentEmpty.getValue()
                        viewModelContentEmptyGetValue = viewModelContentEmpty.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue = ViewDataBinding.safeUnbox(viewModelContentEmptyGetValue);
                // Likewise for contentEmpty. 0x200 (false) is the branch that still needs
                // contentError, while 0x400 (true) already decides that the empty view is shown.
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x180L) != 0) {

                    // The listener object is created once and reused. setValue returns null for a
                    // null view model, and that null clears the refresh listener further down.
                    if (viewModel != null) {
                        // read viewModel::doOnRefresh
                        viewModelDoOnRefresh = (((mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                    updateLiveDataRegistration(3, viewModelSwipeLoading);


                    if (viewModelSwipeLoading != null) {
                        // read viewModel.swipeLoading.getValue()
                        viewModelSwipeLoadingGetValue = viewModelSwipeLoading.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swipeLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeLoadingGetValue = ViewDataBinding.safeUnbox(viewModelSwipeLoadingGetValue);
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    // The error is read as is, without unboxing, so errorText receives null when
                    // there is no error.
                    updateLiveDataRegistration(4, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentError
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(5, viewModelContentError);


                    if (viewModelContentError != null) {
                        // read viewModel.contentError.getValue()
                        viewModelContentErrorGetValue = viewModelContentError.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
            }
        }

        // Runs only when contentShow was true in this pass, so contentLoading is observed in slot
        // 2 only while contentShow holds. Null unboxes to false and is then negated, so
        // contentShow true with contentLoading null gives a visible list.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(2, viewModelContentLoading);


                if (viewModelContentLoading != null) {
                    // read viewModel.contentLoading.getValue()
                    viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue;
        }

        // Runs when contentEmpty was false. contentError may already have been read under 0x1a0,
        // and reading it again yields the same value.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentError
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(5, viewModelContentError);


                if (viewModelContentError != null) {
                    // read viewModel.contentError.getValue()
                    viewModelContentErrorGetValue = viewModelContentError.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
        }

        if ((dirtyFlags & 0x1a2L) != 0) {

            // empty view is shown for empty content as well as for a content error
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue) {
                viewModelContentEmptyViewModelContentError = true;
            }
            else {
                viewModelContentEmptyViewModelContentError = androidxDatabindingViewDataBindingSafeUnboxViewModelContentErrorGetValue;
            }
        }

        if ((dirtyFlags & 0x185L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue) {
                viewModelContentShowViewModelContentLoadingNot = androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue;
            }
            else {
                viewModelContentShowViewModelContentLoadingNot = false;
            }
        }

        if ((dirtyFlags & 0x1a2L) != 0) {

            BindingAdaptersKt.bindVisibility(this.emptyView, viewModelContentEmptyViewModelContentError);
        }
        // The static texts, the retry listener and the refresh color are set only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(R.string.facility_no_available_facilities));
            this.retryButton.setOnClickListener(this.retryCallback);
            BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
            BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.srfFacilityList, themeColorThemeColorPrimary);
        }
        // Runs after the static text above, so on a full pass errorText makes the last call on the
        // error text view.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersKt.errorText(this.errorTextView, viewModelErrorGetValue, errorTextResId);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // The list is visible only when contentShow is true and contentLoading is not.
            BindingAdaptersKt.bindVisibility(this.facilityTabFacilityList, viewModelContentShowViewModelContentLoadingNot);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Mask 0x140: the list's parent view follows the fragment variable, which may be null.
            this.facilityTabFacilityList.setParentView(fragment);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersKt.bindVisibility(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelContentErrorGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Receives null when there is no view model, which removes the previous listener.
            this.srfFacilityList.setOnRefreshListener(viewModelDoOnRefresh);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null swipeLoading unboxes to false, which stops the spinner.
            this.srfFacilityList.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeLoadingGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        /**
         * Set through setValue before the listener is attached; onRefresh delegates to it.
         */
        private FacilityListViewModel value;
        @Override
        public void onRefresh() {
            value.doOnRefresh();
        }

        public OnRefreshListenerImpl setValue(FacilityListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller detach the listener instead of
            // attaching this one.
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        FacilityListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so a click made after the view model is set to null does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Retry clicks call initializeRequest on the current view model.
            viewModel.initializeRequest();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.contentEmpty
        flag 2 (0x4L): viewModel.contentLoading
        flag 3 (0x8L): viewModel.swipeLoading
        flag 4 (0x10L): viewModel.error
        flag 5 (0x20L): viewModel.contentError
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.contentEmpty is false
        flag 10 (0x400L): viewModel.contentEmpty is true
        flag 11 (0x800L): viewModel.contentShow is false
        flag 12 (0x1000L): viewModel.contentShow is true
    flag mapping end*/
}
