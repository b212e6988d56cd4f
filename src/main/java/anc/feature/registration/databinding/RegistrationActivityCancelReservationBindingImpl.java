/*
 * Keeps the cancel-reservation views in step with the bound variables and with four LiveData
 * values read from the view model, using a bitmask of dirty flags. Each setter and each LiveData
 * change sets one bit and asks for a rebind. executeBindings then takes the mask and clears it,
 * and refreshes only the views whose bits are set. Bit 0x400 stands for a full refresh. The
 * loading, error, content-error and content-show LiveData are observed in local slots 0–3, and
 * their changes come back through onFieldChange. Setters, change callbacks and the binding pass
 * all share the mask, and each method touches it only inside synchronized(this).
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;
import anc.feature.registration.repo.domain.CancelReservation;
import anc.feature.registration.repo.domain.RegistrationEntity;
import anc.feature.registration.vm.CancelReservationVM;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.MaterialButtonExtKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

public class RegistrationActivityCancelReservationBindingImpl extends RegistrationActivityCancelReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 14–17 of the bindings array for views that are only found by
        // id; slots 0–13 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.registration_information, 16);
        sViewsWithIds.put(R.id.cancel_registration_list_view, 17);
    }
    /**
     * Views that are bound but have no public field; each number is the view's slot in the
     * bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public RegistrationActivityCancelReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0–17 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegistrationActivityCancelReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observer slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (anc.feature.registration.view.cancel.CancelReservationFeeListView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clearing the tag on each bound view drops the marker mapBindings used to find it.
        // setRootTag then records this binding on the root view so it can be looked up from that
        // view later.
        this.btnSubmit.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myAccountBtnBack.setTag(null);
        this.noRefoundOrPayment.setTag(null);
        this.progressBar.setTag(null);
        this.tipsLayout.setTag(null);
        setRootTag(root);
        // Starting with only the full-refresh bit makes the first pass fill every view, theme
        // colour included, before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every branch in
                // executeBindings tests a mask that includes 0x400.
                mDirtyFlags = 0x400L;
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
        // Routes a BR variable id to its typed setter. A wrong object type makes the cast throw
        // ClassCastException, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((anc.feature.registration.repo.domain.RegistrationEntity) variable);
        }
        else if (BR.onSubmitClicked == variableId) {
            setOnSubmitClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.cancelDetail == variableId) {
            setCancelDetail((anc.feature.registration.repo.domain.CancelReservation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((anc.feature.registration.vm.CancelReservationVM) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        // Each setter runs in the same order: store the field, OR in its own bit (0x10 here),
        // notify property observers, then request a rebind. Bits from several setters pile up
        // until the pass runs.
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable anc.feature.registration.repo.domain.RegistrationEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnSubmitClicked(@Nullable android.view.View.OnClickListener OnSubmitClicked) {
        this.mOnSubmitClicked = OnSubmitClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onSubmitClicked);
        super.requestRebind();
    }
    @Override
    public void setCancelDetail(@Nullable anc.feature.registration.repo.domain.CancelReservation CancelDetail) {
        this.mCancelDetail = CancelDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cancelDetail);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable anc.feature.registration.vm.CancelReservationVM ViewModel) {
        // 0x100 is part of every LiveData mask, so a new view model makes all four LiveData be
        // read and registered again. With a null model each slot is registered with null, and each
        // value falls back to false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 error, 2
        // contentError, 3 contentShow. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs during this pass sets
        // its bit in the new mask, and the next pass handles it instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one snapshot even
        // if a setter replaces a field in the meantime.
        View.OnClickListener onBackClicked = mOnBackClicked;
        RegistrationEntity data = mData;
        View.OnClickListener onSubmitClicked = mOnSubmitClicked;
        CancelReservation cancelDetail = mCancelDetail;
        CancelReservationVM viewModel = mViewModel;
        String time = mTime;

        int colorThemeColorPrimary = 0;
        String dataName = null;
        String dataLocationName = null;
        String dataAttendeeName = null;
        String stringFormatDataAttendeeName = null;
        int dataAttendeeNameEmptyViewGONEViewVISIBLE = 0;
        int viewModelErrorText = 0;
        int cancelDetailTopTipsMessage = 0;
        int cancelDetailTopTipBackgroundColor = 0;
        int cancelDetailTopTipIcon = 0;
        boolean cancelDetailIsRefund = false;
        int cancelDetailTopTipTextColor = 0;
        boolean viewModelContentLoadingValue = false;
        Throwable viewModelErrorGetValue = null;
        boolean viewModelContentErrorValue = false;
        boolean viewModelContentShowValue = false;

        // The theme colour is read only on a full refresh, so a later theme change reaches the
        // back button only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
                // read Theme.INSTANCE.getColorTheme()
                IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                    colorThemeColorPrimary = colorTheme.getColorPrimary();
                }
        }
        // 0x420 means data or a full refresh. With data null, all three strings stay null, and
        // TextUtils.isEmpty(null) is true, so the attendee line is hidden. For example,
        // attendeeName "" gives View.GONE, while "Ann" gives View.VISIBLE with the name put into
        // registration_participant_format.
        if ((dirtyFlags & 0x420L) != 0) {

            if (data != null) {
                // read data.locationName()
                dataLocationName = data.locationName();
                // read data.attendeeName
                dataAttendeeName = data.getAttendeeName();
                // read data.name
                dataName = data.getName();
            }
                // read data.attendeeName.isEmpty()
                boolean dataAttendeeNameEmpty = TextUtils.isEmpty(dataAttendeeName);
                // read @string/registration_participant_format
                stringFormatDataAttendeeName = mboundView9.getResources().getString(R.string.registration_participant_format, dataAttendeeName);
            if((dirtyFlags & 0x420L) != 0) {
                if(dataAttendeeNameEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read data.attendeeName.isEmpty() ? View.GONE : View.VISIBLE
                dataAttendeeNameEmptyViewGONEViewVISIBLE = dataAttendeeNameEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x502L) != 0) {
                // The fallback message id is a constant, set whenever the error branch runs, so
                // errorText gets it together with the current Throwable.
                viewModelErrorText = R.string.registration_this_program_cannot_be_cancelled;
        }
        // With cancelDetail null, every tip value stays 0 and isRefund stays false, so the
        // noRefoundOrPayment card is hidden.
        if ((dirtyFlags & 0x480L) != 0) {
                if (cancelDetail != null) {
                    // read cancelDetail.topTipBackgroundColor
                    cancelDetailTopTipBackgroundColor = cancelDetail.getTopTipBackgroundColor();
                    // read cancelDetail.topTipIcon
                    cancelDetailTopTipIcon = cancelDetail.getTopTipIcon();
                    // read cancelDetail.isRefund
                    cancelDetailIsRefund = cancelDetail.isRefund();
                    // read cancelDetail.topTipTextColor
                    cancelDetailTopTipTextColor = cancelDetail.getTopTipTextColor();
                    // read cancelDetail.topTipsMessage
                    cancelDetailTopTipsMessage = cancelDetail.getTopTipsMessage();
                }
        }
        // 0x50f groups the four LiveData bits with viewModel and full refresh. Each inner test
        // then narrows the check to one LiveData, so only the value that changed is read again.
        if ((dirtyFlags & 0x50fL) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {
                    // read viewModel.contentLoading
                    LiveData<Boolean> viewModelContentLoading = viewModel != null ? viewModel.getContentLoading() : null;
                    // Registering again on every pass keeps slot 0 pointed at whatever LiveData
                    // the current view model returns, and it replaces the one observed before.
                    updateLiveDataRegistration(0, viewModelContentLoading);
                    // read viewModel.contentLoading.getValue() ?: false
                    viewModelContentLoadingValue = ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    // read viewModel.error
                    LiveData<Throwable> viewModelError = viewModel != null ? viewModel.getError() : null;
                    updateLiveDataRegistration(1, viewModelError);
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError != null ? viewModelError.getValue() : null;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    // read viewModel.contentError
                    LiveData<Boolean> viewModelContentError = viewModel != null ? viewModel.getContentError() : null;
                    updateLiveDataRegistration(2, viewModelContentError);
                    // read viewModel.contentError.getValue() ?: false
                    viewModelContentErrorValue = ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    // read viewModel.contentShow
                    LiveData<Boolean> viewModelContentShow = viewModel != null ? viewModel.getContentShow() : null;
                    updateLiveDataRegistration(3, viewModelContentShow);
                    // read viewModel.contentShow.getValue() ?: false
                    viewModelContentShowValue = ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
            }
        }

        // A listener is set again only when its own bit or the full-refresh bit is set; a null
        // listener removes the button's click handler.
        if ((dirtyFlags & 0x440L) != 0) {
            this.btnSubmit.setOnClickListener(onSubmitClicked);
        }
        // One contentShow value controls three things: submit visibility, its enabled colour, and
        // tips visibility. For example, false hides both views and passes false to
        // setButtonColorEnabled.
        if ((dirtyFlags & 0x508L) != 0) {
            BindingAdaptersKt.bindVisibility(this.btnSubmit, viewModelContentShowValue);
            MaterialButtonExtKt.setButtonColorEnabled(this.btnSubmit, viewModelContentShowValue);
            BindingAdaptersKt.bindVisibility(this.tipsLayout, viewModelContentShowValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            BindingAdaptersKt.bindVisibility(this.errorView, viewModelContentErrorValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            BindingAdaptersKt.errorText(this.mboundView13, viewModelErrorGetValue, viewModelErrorText);
        }
        // The tip text colour is used for both the icon tint and the message text, so the two
        // always match; the card takes the separate background colour.
        if ((dirtyFlags & 0x480L) != 0) {
            BindingAdaptersKt.bindImageResource(this.mboundView4, cancelDetailTopTipIcon);
            ThemeExtKt.overrideTintColor(this.mboundView4, cancelDetailTopTipTextColor);
            BindingAdaptersKt.bindTextResource(this.mboundView5, cancelDetailTopTipsMessage);
            BindingAdaptersKt.bindTextColorValue(this.mboundView5, cancelDetailTopTipTextColor);
            BindingAdaptersKt.bindVisibility(this.noRefoundOrPayment, cancelDetailIsRefund);
            BindingAdaptersKt.bindCardBackgroundColorValue(this.noRefoundOrPayment, cancelDetailTopTipBackgroundColor);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdaptersKt.showTextIfNotBlank(this.mboundView6, dataName);
            BindingAdaptersKt.showTextIfNotBlank(this.mboundView8, dataLocationName);
            BindingAdaptersKt.bindText(this.mboundView9, stringFormatDataAttendeeName);
            this.mboundView9.setVisibility(dataAttendeeNameEmptyViewGONEViewVISIBLE);
        }
        // 0x600 means time or a full refresh. time is not part of data, so it changes apart from
        // the 0x420 branch.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdaptersKt.showTextIfNotBlank(this.mboundView7, time);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.myAccountBtnBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            this.myAccountBtnBack.setTextColor(colorThemeColorPrimary);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdaptersKt.bindVisibility(this.progressBar, viewModelContentLoadingValue);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentLoading
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.contentError
        flag 3 (0x8L): viewModel.contentShow
        flag 4 (0x10L): onBackClicked
        flag 5 (0x20L): data
        flag 6 (0x40L): onSubmitClicked
        flag 7 (0x80L): cancelDetail
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): time
        flag 10 (0x400L): null
        flag 11 (0x800L): data.attendeeName.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): data.attendeeName.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
