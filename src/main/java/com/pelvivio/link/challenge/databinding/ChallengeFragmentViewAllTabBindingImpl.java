/*
 * Binds the view-all tab to a view model that exposes five LiveData values: show-content, empty,
 * loading and content-error flags, plus an error Throwable. Each LiveData is registered under its
 * own local slot, 0 to 4. A change arrives through onFieldChange, sets that slot's dirty bit and
 * leads to a rebind. executeBindings then rereads only the values whose bits are set and updates
 * the list, the empty view, the loading container, the error text and the retry button. Derived
 * bits record whether contentShow and contentEmpty are true, so the second operand of each
 * compound visibility is read only when it matters. A retry click goes through clickCallback to
 * _internalCallbackOnClick, which calls initializeRequest on the current view model.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeFragmentViewAllTabBindingImpl
        extends ChallengeFragmentViewAllTabBinding 
        implements com.pelvivio.link.challenge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because every bound view is found through its binding tag and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x40; the bit
     * meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout
            mboundView0;
    /**
     * Created once in the constructor and attached to retryButton during a full bind.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    public ChallengeFragmentViewAllTabBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps 6 views, slots 0 to 5, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ChallengeFragmentViewAllTabBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Five local fields, one for each LiveData slot that updateLiveDataRegistration uses: 0
        // for contentShow through 4 for contentError.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
        );
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.listView.setTag(null);
        this.loadingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.pelvivio.link.challenge.generated.callback.OnClickListener(this, 1);
        // The first full bind attaches clickCallback, created just above, to retryButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every input mask executeBindings tests, so all five LiveData are
            // re-registered and every view is refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Derived bits 0x80 and above never reach mDirtyFlags, because they are set only on
            // the local copy in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is declared for this layout; any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every LiveData mask, so a new view model has all five LiveData fetched
            // from it and registered in place of the old ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 4 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // LiveData updates arrive with BR._all as the field id; any other id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Marks 0x2, so emptyView is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // 0x4 is in both the loading-container mask and the list mask, since the list
                    // hides while loading.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // 0x8 affects only the error text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // 0x10 feeds both the empty view and the retry button.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by observers while this pass runs wait for the next pass.
            mDirtyFlags = 0;
        }
        // Read once. A null view model leaves every LiveData null and every unboxed flag false, so
        // the list, the empty view, the loading container and the retry button are all hidden.
        com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
        java.lang.Throwable viewModelErrorGetValue = null;
        java.lang.Boolean viewModelContentErrorGetValue = null;
        java.lang.Boolean viewModelContentShowGetValue = null;
        java.lang.Boolean viewModelContentEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentError1 = false;
        boolean viewModelContentLoadingNot = false;

        // 0x7f covers the seven input bits; each block below rereads one LiveData when any bit its
        // views depend on is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x65 includes the loading bit 0x4, because listView's visibility also depends
            // on loading; contentShow is therefore reread when only loading changes.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentShow()
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // Registering a null LiveData still replaces this slot's previous observation.
                    // LiveData is observed only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelContentShow);




                    if (viewModelContentShow != null) {
                        // read viewModel.getContentShow().getValue()
                        viewModelContentShowGetValue = viewModelContentShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShowGetValue);
                // safeUnbox turns a null Boolean into false. Local bit 0x400 or 0x200 records the
                // result, and only 0x400 leads to loading being read again for the list.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x72 includes contentError's bit 0x10, since emptyView shows for either an
            // empty result or a content error.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentEmpty()
                        viewModelContentEmpty = viewModel.getContentEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelContentEmpty);




                    if (viewModelContentEmpty != null) {
                        // read viewModel.getContentEmpty().getValue()
                        viewModelContentEmptyGetValue = viewModelContentEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmptyGetValue);
                // 0x80, empty false, makes contentError be read below; 0x100, empty true, needs
                // nothing more because emptyView is already visible.
                if ((dirtyFlags & 0x72L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentLoading()
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(2, viewModelContentLoading);




                    if (viewModelContentLoading != null) {
                        // read viewModel.getContentLoading().getValue()
                        viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
            }
            // The Throwable is not unboxed and may be null; it is passed unchanged, together with
            // a fallback string resource, to errorText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getError()
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(3, viewModelError);




                    if (viewModelError != null) {
                        // read viewModel.getError().getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentError()
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(4, viewModelContentError);




                    if (viewModelContentError != null) {
                        // read viewModel.getContentError().getValue()
                        viewModelContentErrorGetValue = viewModelContentError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentError1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
            }
        }
        // Reached only when contentShow is true; here loading is read and negated for the list.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentLoading()
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(2, viewModelContentLoading);



                if (viewModelContentLoading != null) {
                    // read viewModel.getContentLoading().getValue()
                    viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
            if ((dirtyFlags & 0x400L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentLoading().getValue())
                viewModelContentLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading;
            }
        }
        // Reached only when contentEmpty is false, where the content error decides emptyView.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentError()
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(4, viewModelContentError);




                if (viewModelContentError != null) {
                    // read viewModel.getContentError().getValue()
                    viewModelContentErrorGetValue = viewModelContentError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentError().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentError1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // For example, contentEmpty false with contentError true goes through 0x80 and makes
            // emptyView visible, while contentEmpty true shows it without consulting contentError.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(emptyView, (dirtyFlags & 0x72L) != 0 ? (androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmpty ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelContentError1) : false);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The list shows only when contentShow is true and loading is false. Show true with
            // loading true gives false, and show false gives false without loading being read.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(listView, (dirtyFlags & 0x65L) != 0 ? (androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue ? viewModelContentLoadingNot : false) : false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visible exactly while loading is true, with null counting as false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(loadingContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading);
        }
        // Runs only on a full invalidation: the default empty text, a divider argument of 0, the
        // retry click listener and the retry label.
        if ((dirtyFlags & 0x40L) != 0) {

            // read R.string.challenge_no_available_challenges
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(errorTextView, errorTextView.getResources().getString(R.string.challenge_no_available_challenges));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDivider(listView, 0);
            this.retryButton.setOnClickListener(this.clickCallback);
            // read R.string.theme_reload
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(retryButton, retryButton.getResources().getString(R.string.theme_reload));
        }
        // 0x68 contains 0x40, so on a full bind this runs after the fixed text above and errorText
        // sets errorTextView's text last.
        if ((dirtyFlags & 0x68L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.errorText(errorTextView, viewModelErrorGetValue, R.string.challenge_no_available_challenges);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The retry button shows only for a content error, with null counting as false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(retryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelContentError1);
        }
    }
    /**
     * sourceId is ignored; the only callback created here uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.initializeRequest();
        }
    }
    // flag mapping
    //   0x1L: viewModel.getContentShow()
    //   0x2L: viewModel.getContentEmpty()
    //   0x4L: viewModel.getContentLoading()
    //   0x8L: viewModel.getError()
    //   0x10L: viewModel.getContentError()
    //   0x20L: viewModel
    //   0x40L: all bindings
    //   0x80L: contentEmpty is false
    //   0x100L: contentEmpty is true
    //   0x200L: contentShow is false
    //   0x400L: contentShow is true
}
