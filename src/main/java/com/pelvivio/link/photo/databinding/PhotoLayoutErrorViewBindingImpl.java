/*
 * Binds the error panel to a ContentPageViewModel through two observed LiveData values and a click
 * callback. Slot 0 is error, with bit 0x1, and slot 1 is contentError, with bit 0x2. A new view
 * model sets 0x4, and invalidateAll sets 0x8. executeBindings re-reads a LiveData only when its
 * own bit, the view-model bit or the full-refresh bit is set. It then writes container visibility,
 * error text, and the retry listener and label, each under its own mask. Retry clicks come back
 * through _internalCallbackOnClick, which reads the model at click time.
 */
package com.pelvivio.link.photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

/**
 * Implementing Listener lets mCallback1 route clicks back to _internalCallbackOnClick with a
 * source id.
 */
public class PhotoLayoutErrorViewBindingImpl extends PhotoLayoutErrorViewBinding implements com.pelvivio.link.photo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PhotoLayoutErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers 3 views across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PhotoLayoutErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the main root, and 2 reserves the observable slots for error and
        // contentError.
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(roots);
        // Created before invalidateAll, so it is non-null when the first pass attaches it.
        mCallback1 = new com.pelvivio.link.photo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in masks 0xd, 0xe and 0x8, so this value runs every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.common.common.viewmodel.ContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvivio.link.common.common.viewmodel.ContentPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both LiveData values be read from the new model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot ids match the updateLiveDataRegistration calls: 0 is error and 1 is
                // contentError.
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        // Only whole-value updates (BR._all) mark the error bit; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        // The same rule as for error, but it marks bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelErrorGetValue = null;
        java.lang.Boolean viewModelContentErrorGetValue = null;
        com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel = mViewModel;
        boolean viewModelContentErrorGet = false;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError1 = null;

        // 0xf covers every bit, so at least one of the inner reads happens on any pass.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: error is re-read when it changes, when the model is replaced
            // or on a full refresh. With only 0x2 set, 0x2 & 0xd is 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError1 = viewModel.getError();
                    }
                    // A null argument drops the observer on a previous model's error LiveData.
                    updateLiveDataRegistration(0, viewModelError1);

                    if (viewModelError1 != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError1.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8: contentError is re-read under the same rules as error, but
            // on its own bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentError
                        viewModelContentError1 = viewModel.getContentError();
                    }
                    // Slot 1 is re-registered, or cleared when there is no model.
                    updateLiveDataRegistration(1, viewModelContentError1);

                    // A missing or unset value ends up as false after safeUnbox.
                    if (viewModelContentError1 != null) {
                        // read viewModel.contentError.getValue()
                        viewModelContentErrorGetValue = viewModelContentError1.getValue();
                    }

                    // read safeUnbox(viewModel.contentError.getValue())
                    viewModelContentErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same mask as the read, so visibility is never written from a value
            // that was not read.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, viewModelContentErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelErrorGetValue may be null when there is no model or no error; it is passed
            // to the adapter unchanged.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.errorText(this.errorTextView, viewModelErrorGetValue, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once. Because the click reads mViewModel when it happens,
            // swapping view models needs no reattachment.
            this.retryButton.setOnClickListener(mCallback1);
            // The label is constant, so it is written only on a full refresh.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, retryButton.getResources().getString(R.string.theme_reload));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads the field once into a local, so the null check and the call see the same model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Retry reaches the model only when one is set; otherwise the click is ignored.
            viewModel.initializeRequest();
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel.contentError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
