/*
 * Binds an empty-state layout: the container's visibility follows the view model's contentEmpty
 * LiveData, and the text view gets a fixed no-data string and an optional colour resource. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then reapplies only the blocks whose masks they hit.
 * contentEmpty is observed through local field slot 0, so onFieldChange and the registration in
 * executeBindings must use the same index.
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

public class CommonLayoutEmptyViewBindingImpl extends CommonLayoutEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CommonLayoutEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the two tagged views by index, with the root container at 0 and the
        // text view at 1. The layout has no included layouts or id-only views, so both lookup
        // tables are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CommonLayoutEmptyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is set alone and replaces any earlier bits. It is part of masks 0xb
                // and 0xc and of the 0x8 check, so the next pass runs every binding block,
                // including the constant text.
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
    public void setViewModel(@Nullable ContentPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 hits mask 0xb, so the next pass reads contentEmpty from the new view model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTextColorRes(@Nullable Integer TextColorRes) {
        this.mTextColorRes = TextColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColorRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(LiveData<Boolean> ViewModelContentEmpty, int fieldId) {
        // Only a whole-value change of the LiveData, reported as BR._all, marks flag 0. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which lead to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPageViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelContentEmpty = null;
        Integer textColorRes = mTextColorRes;

        boolean safeUnboxViewModelContentEmpty = false;
        Boolean viewModelContentEmptyGetValue = null;
        String networkErrorNoDataText = null;

        // Mask 0xb covers contentEmpty, viewModel and full invalidation. After only
        // setTextColorRes the flags are 0x4, 0x4 & 0xb is 0, and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentEmpty
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                // Registering on every pass replaces the observer on a previous view model's
                // LiveData. A null view model or LiveData leaves slot 0 without an observer.
                updateLiveDataRegistration(0, viewModelContentEmpty);

                if (viewModelContentEmpty != null) {
                    // read viewModel.contentEmpty.getValue()
                    viewModelContentEmptyGetValue = viewModelContentEmpty.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.contentEmpty.getValue())
                safeUnboxViewModelContentEmpty = ViewDataBinding.safeUnbox(viewModelContentEmptyGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersKt.bindVisibility(this.emptyView, safeUnboxViewModelContentEmpty);
        }
        // The no-data string never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            networkErrorNoDataText = this.errorTextView.getResources().getString(R.string.network_error_no_data);

            BindingAdaptersKt.bindText(this.errorTextView, networkErrorNoDataText);
        }
        // Runs on a textColorRes change or a full invalidation. A null value is passed to the
        // adapter unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdaptersKt.bindTextColorRes(this.errorTextView, textColorRes);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): textColorRes
        flag 3 (0x8L): null
    flag mapping end*/
}
