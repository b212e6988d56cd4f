/*
 * Binds the check-in list screen. The page title and the two button labels are filled from string
 * resources, and the check-in button's enabled state follows the view model's checkInEnabled
 * LiveData. Three dirty bits drive the work: 0x1 for a change in that LiveData, 0x2 for a new view
 * model, and 0x4 for the whole layout, set by invalidateAll from the constructor. executeBindings
 * copies and clears the mask, and re-registers the LiveData as observed field 0 whenever any bit
 * is set. onFieldChange turns each later LiveData change back into bit 0x1, so the button is
 * updated on the next pass.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;
import anc.feature.registration.vm.CheckInListVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationFragmentCheckInListBindingImpl extends RegistrationFragmentCheckInListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are placed at fixed slots 4 and 5 of the
        // six-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registrations_list, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegistrationFragmentCheckInListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentCheckInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the checkInEnabled
        // LiveData. The array slots are 0 for the root, 1 for the title, 2 for the check-in button
        // and 3 for the not-now button.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the views that carry expressions had binding tags to clear. The list and the
        // progress bar are left as they are.
        this.btnCheckIn.setTag(null);
        this.btnNotNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false, and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((CheckInListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CheckInListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which falls inside the 0x7 mask. The LiveData is
            // therefore looked up again and its observation moved to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckInEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckInEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckInEnabled, int fieldId) {
        // Only a change to the whole value (BR._all) marks the button dirty. Returning true tells
        // the base class that a rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckInEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckInEnabled = null;
        CheckInListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkInEnabled
                    viewModelCheckInEnabled = viewModel.getCheckInEnabled();
                }
                // This runs even when the view model or its LiveData is null. Registering null in
                // slot 0 drops any earlier registration, so an old view model no longer drives the
                // button.
                updateLiveDataRegistration(0, viewModelCheckInEnabled);


                // safeUnbox maps a null value to false, so the button stays disabled until the
                // LiveData holds true.
                if (viewModelCheckInEnabled != null) {
                    // read viewModel.checkInEnabled.getValue()
                    viewModelCheckInEnabledGetValue = ViewDataBinding.safeUnbox(viewModelCheckInEnabled.getValue());
                }
        }
        // Example: a LiveData change sets 0x1. Then 0x1 & 0x7 is nonzero, so setEnabled runs,
        // while 0x1 & 0x4 is zero, so the labels are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnCheckIn.setEnabled(viewModelCheckInEnabledGetValue);
        }
        // The labels come only from resources, so they are written only on the whole-layout pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnCheckIn, this.btnCheckIn.getResources().getString(R.string.registration_check_in));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnNotNow, this.btnNotNow.getResources().getString(R.string.registration_not_now));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.pageTitle, this.pageTitle.getResources().getString(R.string.registration_check_in_is_open_now));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkInEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
