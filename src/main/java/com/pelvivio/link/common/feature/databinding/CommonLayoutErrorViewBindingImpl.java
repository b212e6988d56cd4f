/*
 * Binds the error layout to a ContentPageViewModel. The container's visibility follows
 * contentError, the message text follows the error Throwable, and the retry button's visibility
 * follows hideButton. One colour resource tints the text and the button. Each setter and LiveData
 * callback ORs a bit into mDirtyFlags and requests a rebind, and executeBindings snapshots and
 * clears the bits, then runs only the matching blocks. LiveData slot 0 holds error and slot 1
 * holds contentError, and onFieldChange uses the same indices.
 */
package com.pelvivio.link.common.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel;
import com.pelvivio.link.common.feature.BR;
import com.pelvivio.link.common.feature.R;
import com.pelvivio.link.common.feature.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;

public class CommonLayoutErrorViewBindingImpl extends CommonLayoutErrorViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback1;

    public CommonLayoutErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three tagged views are collected by index: the container, the message text and the retry
        // button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 2
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(roots);
        // The click callback is built once with source id 1. It is attached to the button only in
        // the full-invalidation block of executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask used in executeBindings, so this single bit
                // makes the next pass run every block, including the listener and label setup.
                mDirtyFlags = 0x20L;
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
        if (BR.hideButton == variableId) {
            setHideButton((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ContentPageViewModel) variable);
        }
        else if (BR.textColorRes == variableId) {
            setTextColorRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideButton(@Nullable Boolean hideButton) {
        this.mHideButton = hideButton;
        synchronized(this) {
            // Flag 2 hits only mask 0x24, which recomputes and applies the button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideButton);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ContentPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 3 hits masks 0x29 and 0x2a. Both LiveData values are then reread from the new
            // view model, and their observers move to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTextColorRes(@Nullable Integer textColorRes) {
        this.mTextColorRes = textColorRes;
        synchronized(this) {
            // Flag 4 hits mask 0x30, which reapplies the colour to all three targets.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textColorRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((LiveData<Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelContentError((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<Throwable> ViewModelError, int fieldId) {
        // BR._all marks a changed error value as flag 0. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(LiveData<Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits that a setter sets during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hideButton = mHideButton;
        ContentPageViewModel viewModel = mViewModel;
        Integer textColorRes = mTextColorRes;

        boolean retryButtonVisible = false;
        LiveData<Throwable> viewModelError = null;
        Throwable viewModelErrorGetValue = null;
        LiveData<Boolean> viewModelContentError = null;
        Boolean viewModelContentErrorGetValue = null;
        boolean safeUnboxViewModelContentErrorGetValue = false;
        String retryButtonText = null;

        // Mask 0x24 combines hideButton with full invalidation, so a view model change alone
        // leaves the button visibility as it was.
        if ((dirtyFlags & 0x24L) != 0) {

                // the retry button is shown unless hideButton is true
                retryButtonVisible = !ViewDataBinding.safeUnbox(hideButton);
        }
        // Mask 0x29 is error, viewModel and full invalidation. After a contentError change alone
        // (0x2), this block is skipped and the message text is untouched.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Registering each time moves the observer to the current view model's LiveData. A
                // null view model or LiveData removes the observer from slot 0.
                updateLiveDataRegistration(0, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
        }
        // Mask 0x2a is contentError, viewModel and full invalidation. A missing view model,
        // LiveData or value unboxes to false for the container's visibility.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentError
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(1, viewModelContentError);

                if (viewModelContentError != null) {
                    // read viewModel.contentError.getValue()
                    viewModelContentErrorGetValue = viewModelContentError.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.contentError.getValue())
                safeUnboxViewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            BindingAdaptersKt.bindVisibility(this.emptyView, safeUnboxViewModelContentErrorGetValue);
        }
        // One colour resource drives the message text, the button stroke and the button text, so
        // all three change together.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdaptersKt.bindTextColorRes(this.errorTextView, textColorRes);
            BindingAdaptersKt.bindStrokeColorRes(this.retryButton, textColorRes);
            BindingAdaptersKt.bindTextColorRes(this.retryButton, textColorRes);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The Throwable is null when the view model, its LiveData or its value is absent.
            BindingAdaptersKt.errorText(this.errorTextView, viewModelErrorGetValue, 0);
        }
        // The listener and the reload label are constant, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.retryButton.setOnClickListener(mCallback1);
            retryButtonText = this.retryButton.getResources().getString(R.string.theme_reload);

            BindingAdaptersKt.bindText(this.retryButton, retryButtonText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdaptersKt.bindVisibility(this.retryButton, retryButtonVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ContentPageViewModel viewModel = mViewModel;

        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.initializeRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel.contentError
        flag 2 (0x4L): hideButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): textColorRes
        flag 5 (0x20L): null
    flag mapping end*/
}
