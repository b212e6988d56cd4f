/*
 * Binds the card-payment screen layout to a view model that exposes three LiveData<Boolean>
 * values, and to three click listeners. Each setter or observed LiveData change ORs a bit into
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The view model's LiveData objects
 * are watched through three local observable slots, and onFieldChange routes their callbacks back
 * to the matching bit. The constructor maps the views, clears their tags and invalidates
 * everything, so the first pass binds every view.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RegistrationFragmentPciBindingImpl extends RegistrationFragmentPciBinding {

    /**
     * Null, so mapBindings treats the layout as having no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the four views that carry no binding expressions into slots 8 to 11 of the mapped
        // array so the constructor can fetch them by index; slots 0 to 7 hold the views that do
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.total_due, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.payment_view_container, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts as all ones, but the constructor replaces it at once with 0x80 through invalidateAll;
     * every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public RegistrationFragmentPciBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, one more than the highest index used (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RegistrationFragmentPciBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, which must cover indices 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast relies on the slot index, so a
        // view of another type at that slot throws ClassCastException.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.webkit.WebView) bindings[5]
        );
        // Clears the tag that mapBindings used to locate each bound view, once that view has been
        // stored.
        this.btnPay.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentRetryContainer.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.webview.setTag(null);
        // Stores this binding on the root view, then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
            // executeBindings (0xc7, 0xc1, 0xc2, 0xc4, 0xa0, 0x90, 0x88, 0x80) includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-invalidate bit set during
            // construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id. An unknown id returns false, so the caller can tell the
        // variable does not belong to this layout; a known id with a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.onRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        } else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        } else if (BR.onPayClicked == variableId) {
            setOnPayClicked((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((anc.feature.registration.vm.PCIPageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnRetryClicked(@Nullable View.OnClickListener OnRetryClicked) {
        // Stores the listener, then marks bit 0x8 so that the next pass reattaches it to
        // retryButton under mask 0x88. The other three setters follow the same order of store,
        // mark, notify and rebind.
        this.mOnRetryClicked = OnRetryClicked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onRetryClicked);
        super.requestRebind();
    }

    @Override
    public void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    @Override
    public void setOnPayClicked(@Nullable View.OnClickListener OnPayClicked) {
        this.mOnPayClicked = OnPayClicked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onPayClicked);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable anc.feature.registration.vm.PCIPageVM ViewModel) {
        // Bit 0x40 is part of the contentShow, contentLoading and contentError masks, so a new
        // view model, or null, makes the next pass fetch all three LiveData objects again and move
        // the observers to them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers passed to updateLiveDataRegistration; any other slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // A field id other than BR._all returns false and marks nothing. A match sets 0x1, which
        // only recomputes the pay button state and the webview visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Same pattern with bit 0x2; only the progressBar visibility depends on it.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        // Bit 0x4 drives only the paymentRetryContainer visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        // If the view model, a LiveData or its value is null, the three booleans stay false and
        // the color stays 0.
        int viewModelGetColorThemeColorPrimary = 0;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow = false;
        android.view.View.OnClickListener onPayClicked = mOnPayClicked;
        anc.feature.registration.vm.PCIPageVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;

        // 0xc7 is the union of the three LiveData masks; if none of bits 0 to 2, 6 or 7 is set,
        // the view model is not read at all.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentShow
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // Runs even when viewModel is null and then passes null, so slot 0 stops
                    // observing the previous view model's LiveData instead of keeping it.
                    updateLiveDataRegistration(0, viewModelContentShow);


                // A LiveData that holds no value yet returns null, and safeUnbox turns that into
                // false instead of throwing on unboxing.
                if (viewModelContentShow != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow.getValue());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentLoading
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(1, viewModelContentLoading);


                if (viewModelContentLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentError
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(2, viewModelContentError);


                if (viewModelContentError != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError.getValue());
                }
            }
        }
        // Example: after setOnPayClicked only bit 0x20 is set, so this block runs while the 0xc7
        // block is skipped and the LiveData observers are left as they are.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnPay.setOnClickListener(onPayClicked);
        }
        // The pay button state and the webview visibility both come from the same contentShow
        // value.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pelvivio.link.common.common.extentions.MaterialButtonExtKt.setButtonColorEnabled(this.btnPay, androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.webview, androidxDatabindingViewDataBindingSafeUnboxViewModelContentShow);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.closeBtn.setOnClickListener(onBackClicked);
        }
        // Runs only on a full invalidate, so the theme color and the two string texts are applied
        // once and are not refreshed on later variable changes. A null color theme leaves the
        // color at 0 for both the retry text and its stroke.
        if ((dirtyFlags & 0x80L) != 0) {

            com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read ColorTheme.colorPrimary
                    viewModelGetColorThemeColorPrimary = colorTheme.getColorPrimary();
                }

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, this.mboundView3.getResources().getString(R.string.network_error_no_connection));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
            this.retryButton.setTextColor(viewModelGetColorThemeColorPrimary);

            // The stroke takes a ColorStateList, so the single color int is wrapped by the library
            // converter.
            this.retryButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorThemeColorPrimary));
        }
        // contentError alone controls whether the retry container is shown.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.paymentRetryContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelContentError);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoading);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.retryButton.setOnClickListener(onRetryClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.contentLoading
        flag 2 (0x4L): viewModel.contentError
        flag 3 (0x8L): onRetryClicked
        flag 4 (0x10L): onBackClicked
        flag 5 (0x20L): onPayClicked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
