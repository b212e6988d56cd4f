/*
 * Binds a registration detail screen by holding the views found in the inflated layout and writing
 * a RegistrationEntity, five click listeners, four Boolean switches and a time string into them.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * inputs changed. Bit 0x400 means a full refresh: invalidateAll sets it, and every update block
 * tests it next to its own bits, so all views are written once after construction.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;
import anc.feature.registration.repo.domain.RegistrationEntity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationFragmentDetailBindingImpl extends RegistrationFragmentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 17 to 22 of the bindings array so mapBindings can locate those
        // views by id; the lower slots are views found through binding tags, which the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_category_type, 17);
        sViewsWithIds.put(R.id.online_event_view, 18);
        sViewsWithIds.put(R.id.check_in_container, 19);
        sViewsWithIds.put(R.id.gps_progress_bar, 20);
        sViewsWithIds.put(R.id.v_detail, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public RegistrationFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 23 slots, one per tracked
        // view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; the order of the cast slots must match the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelvivio.link.location.view.OnlineEventView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            );
        // Tags are cleared once mapBindings has used them to find each view, leaving the views'
        // tags free.
        this.btnCancel.setTag(null);
        this.btnCheckIn.setTag(null);
        this.btnCheckedIn.setTag(null);
        this.closeBtn.setTag(null);
        this.llInfo1Container.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.outOfRange.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvParticipant.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024L is 0x400, the full-refresh bit; assigning rather than OR-ing drops any
                // single bits, which loses nothing because 0x400 makes every update block run.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the typed setter and returns false for an id this layout does
        // not declare; a value of the wrong type fails in the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((RegistrationEntity) variable);
        }
        else if (BR.onCheckInClicked == variableId) {
            setOnCheckInClicked((View.OnClickListener) variable);
        }
        else if (BR.onCancelReservationClicked == variableId) {
            setOnCancelReservationClicked((View.OnClickListener) variable);
        }
        else if (BR.canCheckIn == variableId) {
            setCanCheckIn((Boolean) variable);
        }
        else if (BR.showCancelEnrolment == variableId) {
            setShowCancelEnrolment((Boolean) variable);
        }
        else if (BR.onCloseClicked == variableId) {
            setOnCloseClicked((View.OnClickListener) variable);
        }
        else if (BR.onLocationClicked == variableId) {
            setOnLocationClicked((View.OnClickListener) variable);
        }
        else if (BR.showAlreadyCheckedIn == variableId) {
            setShowAlreadyCheckedIn((Boolean) variable);
        }
        else if (BR.showOutOfRange == variableId) {
            setShowOutOfRange((Boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RegistrationEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnCheckInClicked(@Nullable View.OnClickListener OnCheckInClicked) {
        this.mOnCheckInClicked = OnCheckInClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCheckInClicked);
        super.requestRebind();
    }
    @Override
    public void setOnCancelReservationClicked(@Nullable View.OnClickListener OnCancelReservationClicked) {
        this.mOnCancelReservationClicked = OnCancelReservationClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCancelReservationClicked);
        super.requestRebind();
    }
    @Override
    public void setCanCheckIn(@Nullable Boolean CanCheckIn) {
        this.mCanCheckIn = CanCheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canCheckIn);
        super.requestRebind();
    }
    @Override
    public void setShowCancelEnrolment(@Nullable Boolean ShowCancelEnrolment) {
        this.mShowCancelEnrolment = ShowCancelEnrolment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showCancelEnrolment);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClicked(@Nullable View.OnClickListener OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onCloseClicked);
        super.requestRebind();
    }
    @Override
    public void setOnLocationClicked(@Nullable View.OnClickListener OnLocationClicked) {
        this.mOnLocationClicked = OnLocationClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onLocationClicked);
        super.requestRebind();
    }
    @Override
    public void setShowAlreadyCheckedIn(@Nullable Boolean ShowAlreadyCheckedIn) {
        this.mShowAlreadyCheckedIn = ShowAlreadyCheckedIn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showAlreadyCheckedIn);
        super.requestRebind();
    }
    @Override
    public void setShowOutOfRange(@Nullable Boolean ShowOutOfRange) {
        this.mShowOutOfRange = ShowOutOfRange;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showOutOfRange);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one consistent
        // snapshot.
        RegistrationEntity Data = mData;
        View.OnClickListener OnCheckInClicked = mOnCheckInClicked;
        View.OnClickListener OnCancelReservationClicked = mOnCancelReservationClicked;
        Boolean CanCheckIn = mCanCheckIn;
        Boolean ShowCancelEnrolment = mShowCancelEnrolment;
        View.OnClickListener OnCloseClicked = mOnCloseClicked;
        View.OnClickListener OnLocationClicked = mOnLocationClicked;
        Boolean ShowAlreadyCheckedIn = mShowAlreadyCheckedIn;
        Boolean ShowOutOfRange = mShowOutOfRange;
        String Time = mTime;
        boolean dataIsProgram = false;
        java.lang.String dataFirstCategoryName = null;
        java.lang.String dataLocationName = null;
        java.lang.String dataSecondCategoryName = null;
        boolean dataShowSubName = false;
        boolean dataShowSecondCategory = false;
        java.lang.String dataAttendeeName = null;
        java.lang.String dataName = null;
        java.lang.String dataSubName = null;
        boolean showLocationInfo = false;
        int subNameVisibility = 0;
        int secondCategoryVisibility = 0;
        int participantVisibility = 0;
        int cancelVisibility = 0;
        int checkInVisibility = 0;
        int alreadyCheckedInVisibility = 0;
        int outOfRangeVisibility = 0;

        // 0x411 covers data, showCancelEnrolment and full refresh, the inputs to the cancel
        // button. For example, setShowCancelEnrolment alone leaves flags at 0x10, which passes
        // 0x411 but fails 0x401, so only isProgram is read again and the entity text is not
        // rewritten.
        if ((dirtyFlags & 0x411L) != 0) {
                // With null Data every derived value keeps its default (null strings, false
                // booleans), so subtitle, second category, participant row and location row all
                // end up hidden.
                if (Data != null) {
                    dataIsProgram = Data.isProgram();
                }

            if ((dirtyFlags & 0x401L) != 0) {
                    if (Data != null) {
                        dataFirstCategoryName = Data.firstCategoryName();
                        dataLocationName = Data.locationName();
                        dataSecondCategoryName = Data.secondCategoryName();
                        dataShowSubName = Data.getShowSubName();
                        dataShowSecondCategory = Data.getShowSecondCategory();
                        dataAttendeeName = Data.getAttendeeName();
                        dataName = Data.getName();
                        dataSubName = Data.getSubName();
                    }
                    subNameVisibility = dataShowSubName ? View.VISIBLE : View.GONE;
                    secondCategoryVisibility = dataShowSecondCategory ? View.VISIBLE : View.GONE;
                    // The participant row hides for both a null and an empty attendee name.
                    participantVisibility = TextUtils.isEmpty(dataAttendeeName) ? View.GONE : View.VISIBLE;
                    // the location row is only shown for a non-empty location of an event that isn't online
                    showLocationInfo = !TextUtils.isEmpty(dataLocationName) && !(Data != null && Data.isOnline());
            }
                // cancelling is only offered for programs that allow it
                cancelVisibility = (dataIsProgram && ViewDataBinding.safeUnbox(ShowCancelEnrolment)) ? View.VISIBLE : View.GONE;
        }
        // safeUnbox maps a null Boolean to false, so a switch that was never set hides its view.
        if ((dirtyFlags & 0x408L) != 0) {
            checkInVisibility = ViewDataBinding.safeUnbox(CanCheckIn) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x480L) != 0) {
            alreadyCheckedInVisibility = ViewDataBinding.safeUnbox(ShowAlreadyCheckedIn) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x500L) != 0) {
            outOfRangeVisibility = ViewDataBinding.safeUnbox(ShowOutOfRange) ? View.VISIBLE : View.GONE;
        }
        // Listeners are reassigned only when their own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x404L) != 0) {

            this.btnCancel.setOnClickListener(OnCancelReservationClicked);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.btnCancel.setVisibility(cancelVisibility);
        }
        if (((dirtyFlags & 0x2L) != 0) || ((dirtyFlags & 0x402L) != 0)) {

            this.btnCheckIn.setOnClickListener(OnCheckInClicked);
        }
        // The check-in label depends on no variable, so it is written only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnCheckIn, this.btnCheckIn.getResources().getString(R.string.registration_check_in));
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.btnCheckIn.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.btnCheckedIn.setVisibility(alreadyCheckedInVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.closeBtn.setOnClickListener(OnCloseClicked);
        }
        // All entity-derived views are updated together whenever data changes, using the values
        // computed in the 0x401 block above.
        if ((dirtyFlags & 0x401L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.llInfo1Container, showLocationInfo);
            this.mboundView11.setVisibility(secondCategoryVisibility);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, dataSecondCategoryName);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView4, dataFirstCategoryName);
            this.mboundView9.setVisibility(participantVisibility);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvLocation, dataLocationName);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvName, dataName);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvParticipant, dataAttendeeName);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvSubtitle, dataSubName);
            this.tvSubtitle.setVisibility(subNameVisibility);
        }
        // The same visibility goes to both out-of-range views.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView14.setVisibility(outOfRangeVisibility);
            this.outOfRange.setVisibility(outOfRangeVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // The location listener goes through a binding adapter instead of
                // setOnClickListener.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.tvLocation, OnLocationClicked);
        }
        // 0x600 is the time bit plus full refresh.
        if ((dirtyFlags & 0x600L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvTime, Time);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onCheckInClicked
        flag 2 (0x4L): onCancelReservationClicked
        flag 3 (0x8L): canCheckIn
        flag 4 (0x10L): showCancelEnrolment
        flag 5 (0x20L): onCloseClicked
        flag 6 (0x40L): onLocationClicked
        flag 7 (0x80L): showAlreadyCheckedIn
        flag 8 (0x100L): showOutOfRange
        flag 9 (0x200L): time
        flag 10 (0x400L): null
    flag mapping end*/
}
