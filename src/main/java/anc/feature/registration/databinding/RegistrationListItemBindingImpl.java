/*
 * Binds one registration list row. Three setters store a RegistrationEntity, a timezone string and
 * a click listener, and each sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * row's views. Entity fields decide whether the checked-in, online, open-check-in, info and
 * attendee views are shown, and they supply the row's texts. The timezone together with the
 * entity's from and to dates drives the start, end and cross-day labels.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bits of mDirtyFlags: 0x1 timezone, 0x2 data, 0x4 onClicked, 0x8 full invalidation. The masks
 * 0xa, 0xb and 0xc combine these bits, so a section of executeBindings runs when any input it
 * reads has changed.
 */
public class RegistrationListItemBindingImpl extends RegistrationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression sit at fixed slots 15, 16 and 17 of the
        // bindings array. mapBindings fills slots 0 to 14 from the layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_bg_view, 15);
        sViewsWithIds.put(R.id.item_time_card, 16);
        sViewsWithIds.put(R.id.it_category_type, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView7;

    public RegistrationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one more than the highest slot (17) read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegistrationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // The tags on these views served only to locate them while mapBindings filled the array,
        // so they are cleared once each view is held in its field.
        this.flCheckedIn.setTag(null);
        this.itemCard.setTag(null);
        this.itemCrossDays.setTag(null);
        this.itemEndTime.setTag(null);
        this.itemInfo1Container.setTag(null);
        this.itemInfo1Label.setTag(null);
        this.itemInfo2Container.setTag(null);
        this.itemInfo2Label.setTag(null);
        this.itemName.setTag(null);
        this.itemRegStatus.setTag(null);
        this.itemStartTime.setTag(null);
        // Slot 7 has no field in the parent class, so it is kept here. Its visibility follows
        // isOpenCheckIn.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.split.setTag(null);
        this.status.setTag(null);
        this.tvOnline.setTag(null);
        // Links the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings also writes the fixed string
        // resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits. 0x8 alone still passes every
                // mask in executeBindings (0xb, 0xa, 0xc and 0x8), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-invalidate bit included, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than timezone, data and onClicked return false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast below
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.timezone == variableId) {
            setTimezone((String) variable);
        }
        else if (BR.data == variableId) {
            setData((anc.feature.registration.repo.domain.RegistrationEntity) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimezone(@Nullable String Timezone) {
        // Each setter stores its value, sets its bit under the lock, then requests a rebind. The
        // views change later in executeBindings, not here.
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }
    public void setData(@Nullable anc.feature.registration.repo.domain.RegistrationEntity Data) {
        // Bit 0x2 makes executeBindings re-read every entity field and both dates.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        // Bit 0x4 passes only mask 0xc, so just the card's click handler is rebound.
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int dataIsOnlineViewVISIBLEViewGONE = 0;
        boolean dataIsOpenCheckIn = false;
        long dataFromDate = 0;
        int dataIsShowInfo1ViewVISIBLEViewGONE = 0;
        java.lang.String dataLocationNameForFacility = null;
        long dataToDate = 0;
        java.lang.String dataAttendeeName = null;
        java.lang.String timezone = mTimezone;
        java.lang.String dataName = null;
        int dataIsOpenCheckInViewVISIBLEViewGONE = 0;
        int dataIsCheckedInViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyDataAttendeeNameViewGONEViewVISIBLE = 0;
        anc.feature.registration.repo.domain.RegistrationEntity data = mData;
        boolean dataDsIsNow = false;
        boolean dataIsOnline = false;
        boolean textUtilsIsEmptyDataAttendeeName = false;
        boolean dataIsShowInfo1 = false;
        boolean dataIsCheckedIn = false;
        android.view.View.OnClickListener onClicked = mOnClicked;

        // Example: setTimezone alone leaves 0x1. That passes 0xb but not 0xa, so only the dates
        // are read and only the three time labels are rebound. setData leaves 0x2, which passes
        // both masks.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null entity every flag stays false and every string stays null. The
                // checked-in, info, open-check-in and online views all become GONE, and the
                // attendee container is GONE too because a null name counts as empty.
                if (data != null) {
                    // read data.isCheckedIn
                    dataIsCheckedIn = data.isCheckedIn();
                    // read data.isOnline
                    dataIsOnline = data.isOnline();
                    // read data.isOpenCheckIn
                    dataIsOpenCheckIn = data.isOpenCheckIn();
                    // read data.dsIsNow
                    dataDsIsNow = data.dsIsNow();
                    // read data.locationNameForFacility
                    dataLocationNameForFacility = data.locationNameForFacility();
                    // read data.attendeeName
                    dataAttendeeName = data.getAttendeeName();
                    // read data.isShowInfo1
                    dataIsShowInfo1 = data.isShowInfo1();
                    // read data.getName()
                    dataName = data.getName();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataIsCheckedIn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataIsOnline) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataIsOpenCheckIn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataIsShowInfo1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read data.isCheckedIn ? View.VISIBLE : View.GONE
                dataIsCheckedInViewVISIBLEViewGONE = ((dataIsCheckedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isOnline ? View.VISIBLE : View.GONE
                dataIsOnlineViewVISIBLEViewGONE = ((dataIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isOpenCheckIn ? View.VISIBLE : View.GONE
                dataIsOpenCheckInViewVISIBLEViewGONE = ((dataIsOpenCheckIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.isEmpty(data.attendeeName)
                textUtilsIsEmptyDataAttendeeName = android.text.TextUtils.isEmpty(dataAttendeeName);
                // read data.isShowInfo1 ? View.VISIBLE : View.GONE
                dataIsShowInfo1ViewVISIBLEViewGONE = ((dataIsShowInfo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(textUtilsIsEmptyDataAttendeeName) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read android.text.TextUtils.isEmpty(data.attendeeName) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyDataAttendeeNameViewGONEViewVISIBLE = ((textUtilsIsEmptyDataAttendeeName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Dates are read under 0xb rather than 0xa because the time labels also depend on the
            // timezone, so a timezone-only change still needs the current dates. With a null
            // entity both stay 0.
            if (data != null) {
                // read data.fromDate
                dataFromDate = data.getFromDate();
                // read data.toDate
                dataToDate = data.getToDate();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.flCheckedIn.setVisibility(dataIsCheckedInViewVISIBLEViewGONE);
            this.itemInfo1Container.setVisibility(dataIsShowInfo1ViewVISIBLEViewGONE);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemInfo1Label, dataLocationNameForFacility);
            // TextUtils.isEmpty is true for both null and "", so the attendee container is hidden
            // in either case.
            this.itemInfo2Container.setVisibility(textUtilsIsEmptyDataAttendeeNameViewGONEViewVISIBLE);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemInfo2Label, dataAttendeeName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemName, dataName);
            // The status background depends on both dsIsNow and isOpenCheckIn. The status text
            // itself is written only on full invalidation below.
            anc.feature.registration.view.BindingAdaptersKt.bindRegistrationListStatusBg(this.itemRegStatus, dataDsIsNow, dataIsOpenCheckIn);
            this.mboundView7.setVisibility(dataIsOpenCheckInViewVISIBLEViewGONE);
            this.tvOnline.setVisibility(dataIsOnlineViewVISIBLEViewGONE);
        }
        // The click handler is rebound only when onClicked changed or on a full pass. If no
        // listener was set, null is passed.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.itemCard, onClicked);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCrossDaysByTimezone(this.itemCrossDays, timezone, dataFromDate, dataToDate);
            // In date-format notation, h:mm a is a 12-hour time with an AM/PM marker, such as 2:05
            // PM. It is used for both the end and start labels.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDateTextByTimezone(this.itemEndTime, timezone, dataToDate, "h:mm a");
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDateTextByTimezone(this.itemStartTime, timezone, dataFromDate, "h:mm a");
        }
        // These texts come from fixed string resources, so they are written only when bit 0x8 is
        // set: on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemRegStatus, this.itemRegStatus.getResources().getString(R.string.theme_now));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.split, this.split.getResources().getString(R.string.registration_dotdotdot));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.status, this.status.getResources().getString(R.string.registration_checked_in));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
