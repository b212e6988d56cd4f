/*
 * Implements the badge list binding by recording what changed as bits in a dirty-flag mask and, on
 * each executeBindings pass, pushing only the affected values into the views. Setters and LiveData
 * change callbacks set bits and request a rebind. executeBindings snapshots and clears the mask
 * under the lock, reads the view model's contentShow and swipeLoading LiveData and the theme
 * colors, and updates list visibility, refresh state, title, colors and listeners. It then runs
 * the pending bindings of the three included layouts, which share this binding's view model and
 * lifecycle owner and are invalidated and checked together with it.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountActivityBadgeListBindingImpl extends MyaccountActivityBadgeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Container index 3 hosts three included layouts whose bindings land in slots 6, 7 and 8
        // of the ten-entry bindings array that mapBindings fills.
        sIncludes.setIncludes(3, 
            new String[] {"myaccount_layout_badge_list_loading", "common_layout_error_view", "common_layout_empty_view"},
            new int[] {6, 7, 8},
            new int[] {com.pelvivio.link.my.account.R.layout.myaccount_layout_badge_list_loading,
                com.pelvivio.link.common.feature.R.layout.common_layout_error_view,
                com.pelvivio.link.common.feature.R.layout.common_layout_empty_view});
        // toolbar_layout has an id but no binding expression, so it is recorded for lookup at slot
        // 9, which the constructor passes on as toolbarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivio.link.my.account.R.id.toolbar_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.pelvivio.link.common.feature.databinding.CommonLayoutErrorViewBinding mboundView31;
    @NonNull
    private final com.pelvivio.link.common.feature.databinding.CommonLayoutEmptyViewBinding mboundView32;
    /**
     * Cached refresh listener; executeBindings creates it once and afterwards only changes the
     * view model it delegates to.
     */
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public MyaccountActivityBadgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and included bindings indexed
        // as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyaccountActivityBadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for contentShow, 1 for swipeLoading and 2 for
        // loadingLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.list.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelvivio.link.common.feature.databinding.CommonLayoutErrorViewBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.pelvivio.link.common.feature.databinding.CommonLayoutEmptyViewBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view's tag, where a later bind(view) finds it.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x20 and starts the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every update block tests a mask containing 0x20 (0x31,
                // 0x30, 0x32, 0x28), so a full invalidation still refreshes every view; for
                // example 0x20 & 0x32 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        loadingLayout.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        // The included layouts are invalidated first, so their own rebinds are pending when
        // executeBindingsOn runs them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setters and returns false for any other id,
        // telling the caller the variable was ignored.
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.BadgeListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            // Flag 3 alone matches only the 0x28 block in executeBindings, so only the back
            // button's listener is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.BadgeListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 falls inside masks 0x31, 0x30 and 0x32, so a new view model re-reads both
            // LiveData values, re-registers their observers and updates every view that depends on
            // it; the theme-only block (0x20) is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true means a flag was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // Only fieldId BR._all sets the flag; any other fieldId is reported as not handled, and
        // the other two handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBinding LoadingLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        java.lang.Boolean viewModelContentShow1 = null;
        com.pelvivio.link.my.account.view.BadgeListVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
        int colorPrimary = 0;
        java.lang.Boolean viewModelSwipeLoading1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        android.graphics.drawable.Drawable colorPrimaryOverLayDrawable = null;
        int txt_white = 0;
        int mboundView2AndroidStringMyaccountBadges = 0;
        android.content.res.Resources mboundView2Res = null;
        boolean boolean1 = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0x33 covers contentShow, swipeLoading, viewModel and theme; the view-model values are
        // read only when one of these is dirty.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentShow
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // Called even when viewModelContentShow is null, which drops any earlier
                    // observer in slot 0 once the view model is removed.
                    updateLiveDataRegistration(0, viewModelContentShow);


                    if (viewModelContentShow != null) {
                        // read viewModel.contentShow.getValue()
                        viewModelContentShow1 = viewModelContentShow.getValue();
                    }
                    // safeUnbox turns a null or unset LiveData value into false before it is
                    // passed to bindVisibility.
                    boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow1);
            }
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // read viewModel::doOnRefresh
                    viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                    updateLiveDataRegistration(1, viewModelSwipeLoading);


                    if (viewModelSwipeLoading != null) {
                        // read viewModel.swipeLoading.getValue()
                        viewModelSwipeLoading1 = viewModelSwipeLoading.getValue();
                    }
                    // A null swipeLoading value becomes false, which turns the refresh indicator
                    // off when applied below.
                    boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading1);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {


            // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
            colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            // read com.pelvivio.link.common.feature.R.color.text_white
            txt_white = com.pelvivio.link.common.feature.R.color.text_white;


            // With no color theme the background drawable stays null and colorPrimary stays 0 when
            // they are applied.
            if (colorTheme != null) {
                // read colorTheme.getColorPrimaryOverLayDrawable()
                colorPrimaryOverLayDrawable = colorTheme.getColorPrimaryOverLayDrawable();

                // read colorTheme.getColorPrimary()
                colorPrimary = colorTheme.getColorPrimary();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {

            this.btnBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, boolean1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same view model goes to all three included layouts whenever it changes or the
            // binding is invalidated.
            this.loadingLayout.setViewModel(viewModel);
            this.mboundView31.setViewModel(viewModel);
            this.mboundView32.setViewModel(viewModel);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, colorPrimaryOverLayDrawable);
            // read @string/myaccount_badges
            mboundView2AndroidStringMyaccountBadges = R.string.myaccount_badges;
            mboundView2Res = mboundView2.getResources();
            // The title string is resolved through the TextView's own resources on every full
            // rebind.
            java.lang.String mboundView2MboundView2ResGetStringMyaccountBadges = mboundView2Res.getString(mboundView2AndroidStringMyaccountBadges);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2MboundView2ResGetStringMyaccountBadges);
            this.mboundView31.setHideButton(true);
            this.mboundView31.setTextColorRes(txt_white);
            this.mboundView32.setTextColorRes(txt_white);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout, colorPrimary);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.swipeRefreshLayout.setRefreshing(boolean0);
        }
        // Included bindings run after this binding's views are updated, so they already hold the
        // view model set above.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    /**
     * Bridges SwipeRefreshLayout's refresh callback to the view model's doOnRefresh; one instance
     * is kept per binding and retargeted through setValue.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.pelvivio.link.my.account.view.BadgeListVM value;
        public OnRefreshListenerImpl setValue(com.pelvivio.link.my.account.view.BadgeListVM value) {
            this.value = value;
            // Returning null for a null view model means no listener is installed, rather than one
            // that would call doOnRefresh on null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.doOnRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.swipeLoading
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): onBackClicked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
    flag mapping end*/
}
