/*
 * Binds an OnlineMeetingEntity and three click listeners to the online-event layout. Each setter
 * stores its value, sets one dirty bit and asks for a rebind; executeBindings later takes those
 * bits and uses them to decide which views to touch. Entity changes drive the visibility of the
 * card and of each row (URL, phone, meeting id, password, note, more details) plus the text of
 * four value fields, while each listener bit only reattaches its own click handler. The setters,
 * invalidateAll, hasPendingBindings and executeBindings read and write the dirty-flag word only
 * inside synchronized(this).
 */
package com.pelvivio.link.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.location.BR;
import com.pelvivio.link.location.R;

public class LocationOnlineEventViewBindingImpl extends LocationOnlineEventViewBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the 21-entry
     * bindings array. Slots 12 to 20 are filled from here, and slots 0 to 11 hold the views that
     * do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.it_join_us_online, 13);
        sViewsWithIds.put(R.id.it_angle_right, 14);
        sViewsWithIds.put(R.id.tv_join_by_phone_label, 15);
        sViewsWithIds.put(R.id.tv_online_session_id_label, 16);
        sViewsWithIds.put(R.id.tv_password_label, 17);
        sViewsWithIds.put(R.id.it_more_detail_angle_right, 18);
        sViewsWithIds.put(R.id.rl_loading, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView10;

    /**
     * mapBindings walks root once and fills an array of 21 views indexed by slot, which the
     * private constructor then unpacks.
     */
    public LocationOnlineEventViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields this binding watches, which is why
     * onFieldChange never has anything to handle.
     */
    private LocationOnlineEventViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[14]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[13]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views, for every slot from 0
        // to 11.
        this.clContainer.setTag(null);
        this.llJoinByPhone.setTag(null);
        this.llJoinUsOnline.setTag(null);
        this.llOnlineSessionId.setTag(null);
        this.llPassword.setTag(null);
        // Slot 10 is not one of the views handed to the base class, so this class keeps it itself
        // to drive the visibility of the more-details row.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvJoinByPhoneValue.setTag(null);
        this.tvJoinUsOnline.setTag(null);
        this.tvMoreDetails.setTag(null);
        this.tvNote.setTag(null);
        this.tvOnlineSessionIdValue.setTag(null);
        this.tvPasswordValue.setTag(null);
        // Stores this binding on the root view. invalidateAll follows, so the first
        // executeBindings sees bit 0x10 and fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value of mDirtyFlags.
                // Bit 0x10 is included in all four masks in executeBindings (0x14, 0x18, 0x12,
                // 0x11), so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. The casts throw ClassCastException if a caller passes the wrong
        // type for a known id.
        boolean variableSet = true;
        if (BR.onMoreDetailsClicked == variableId) {
            setOnMoreDetailsClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onJoinByOnlineClicked == variableId) {
            setOnJoinByOnlineClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.location.repo.OnlineMeetingEntity) variable);
        }
        else if (BR.onJoinByPhoneClicked == variableId) {
            setOnJoinByPhoneClicked((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its own bit (0x1 here) under the
     * lock, notify observers of the property, then schedule a rebind. Bit 0x1 is what makes
     * executeBindings reattach this listener to tvMoreDetails.
     */
    public void setOnMoreDetailsClicked(@Nullable android.view.View.OnClickListener OnMoreDetailsClicked) {
        this.mOnMoreDetailsClicked = OnMoreDetailsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onMoreDetailsClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects only the block that sets the listener on tvJoinUsOnline.
     */
    public void setOnJoinByOnlineClicked(@Nullable android.view.View.OnClickListener OnJoinByOnlineClicked) {
        this.mOnJoinByOnlineClicked = OnJoinByOnlineClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onJoinByOnlineClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the data block, the only block that reads the entity. A null entity is
     * accepted and hides the detail rows.
     */
    public void setData(@Nullable com.pelvivio.link.location.repo.OnlineMeetingEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects only the block that sets the listener on tvJoinByPhoneValue.
     */
    public void setOnJoinByPhoneClicked(@Nullable android.view.View.OnClickListener OnJoinByPhoneClicked) {
        this.mOnJoinByPhoneClicked = OnJoinByPhoneClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onJoinByPhoneClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed individually, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener mOnMoreDetailsClicked = this.mOnMoreDetailsClicked;
        android.view.View.OnClickListener mOnJoinByOnlineClicked = this.mOnJoinByOnlineClicked;
        com.pelvivio.link.location.repo.OnlineMeetingEntity mData = this.mData;
        // These defaults are used when the data block is skipped or mData is null: strings stay
        // null, booleans stay false and visibilities stay 0, which is View.VISIBLE.
        java.lang.String dataUrl = null;
        boolean dataIsEmpty = false;
        boolean urlIsEmpty = false;
        int dataIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener mOnJoinByPhoneClicked = this.mOnJoinByPhoneClicked;
        int urlIsEmptyViewGONEViewVISIBLE = 0;
        boolean passwordIsEmpty = false;
        java.lang.String dataPassword = null;
        int passwordIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataInstruction = null;
        boolean instructionIsEmpty = false;
        int instructionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataPhone = null;
        boolean phoneIsEmpty = false;
        int phoneIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataMeetingId = null;
        boolean meetingIdIsEmpty = false;
        int meetingIdIsEmptyViewGONEViewVISIBLE = 0;
        boolean dataIsMoreDetailEmptyOrNotHave = false;
        int dataIsMoreDetailEmptyOrNotHaveViewGONEViewVISIBLE = 0;

        // The data block runs on bit 0x4 or 0x10. Example: setData alone gives 0x4; 0x4 & 0x14 is
        // 0x4, while 0x4 & 0x18, 0x4 & 0x12 and 0x4 & 0x11 are all 0, so only the entity-driven
        // views are updated.
        if ((dirtyFlags & 0x14L) != 0) {


                // With a null entity every string stays null and both entity flags stay false.
                // TextUtils.isEmpty(null) is true, so the five detail rows go GONE while
                // clContainer and the more-details row stay VISIBLE.
                if (mData != null) {
                    // read data.url
                    dataUrl = mData.getUrl();
                    // read data.password
                    dataPassword = mData.getPassword();
                    // read data.isEmpty()
                    dataIsEmpty = mData.isEmpty();
                    // read data.instruction
                    dataInstruction = mData.getInstruction();
                    // read data.phone
                    dataPhone = mData.getPhone();
                    // read data.meetingId
                    dataMeetingId = mData.getMeetingId();
                    // read data.isMoreDetailEmptyOrNotHave()
                    dataIsMoreDetailEmptyOrNotHave = mData.isMoreDetailEmptyOrNotHave();
                }
            // The bits from 0x20 upward record, in the local copy only, which branch of each
            // condition was taken.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataIsMoreDetailEmptyOrNotHave) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.isEmpty(data.url)
                urlIsEmpty = android.text.TextUtils.isEmpty(dataUrl);
                // read TextUtils.isEmpty(data.password)
                passwordIsEmpty = android.text.TextUtils.isEmpty(dataPassword);
                // read data.isEmpty() ? View.GONE : View.VISIBLE
                dataIsEmptyViewGONEViewVISIBLE = ((dataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.instruction)
                instructionIsEmpty = android.text.TextUtils.isEmpty(dataInstruction);
                // read TextUtils.isEmpty(data.phone)
                phoneIsEmpty = android.text.TextUtils.isEmpty(dataPhone);
                // read TextUtils.isEmpty(data.meetingId)
                meetingIdIsEmpty = android.text.TextUtils.isEmpty(dataMeetingId);
                // read data.isMoreDetailEmptyOrNotHave() ? View.GONE : View.VISIBLE
                dataIsMoreDetailEmptyOrNotHaveViewGONEViewVISIBLE = ((dataIsMoreDetailEmptyOrNotHave) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Each row's visibility comes from TextUtils.isEmpty, so an empty string hides its row
            // just as null does.
            if((dirtyFlags & 0x14L) != 0) {
                if(urlIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(passwordIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(instructionIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(phoneIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(meetingIdIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(data.url) ? View.GONE : View.VISIBLE
                urlIsEmptyViewGONEViewVISIBLE = ((urlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.password) ? View.GONE : View.VISIBLE
                passwordIsEmptyViewGONEViewVISIBLE = ((passwordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.instruction) ? View.GONE : View.VISIBLE
                instructionIsEmptyViewGONEViewVISIBLE = ((instructionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.phone) ? View.GONE : View.VISIBLE
                phoneIsEmptyViewGONEViewVISIBLE = ((phoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.meetingId) ? View.GONE : View.VISIBLE
                meetingIdIsEmptyViewGONEViewVISIBLE = ((meetingIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The whole container hides when the entity reports itself empty, whatever its
            // individual fields hold.
            this.clContainer.setVisibility(dataIsEmptyViewGONEViewVISIBLE);
            this.llJoinByPhone.setVisibility(phoneIsEmptyViewGONEViewVISIBLE);
            this.llJoinUsOnline.setVisibility(urlIsEmptyViewGONEViewVISIBLE);
            this.llOnlineSessionId.setVisibility(meetingIdIsEmptyViewGONEViewVISIBLE);
            this.llPassword.setVisibility(passwordIsEmptyViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(dataIsMoreDetailEmptyOrNotHaveViewGONEViewVISIBLE);
            // Text is written even into rows that were just hidden, so a hidden row still holds
            // the latest value.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvJoinByPhoneValue, dataPhone);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvNote, dataInstruction);
            this.tvNote.setVisibility(instructionIsEmptyViewGONEViewVISIBLE);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvOnlineSessionIdValue, dataMeetingId);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvPasswordValue, dataPassword);
        }
        // 0x18 is the phone-listener bit plus the invalidate bit. A null listener is passed
        // straight to setOnClickListener, which drops any previous handler.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvJoinByPhoneValue.setOnClickListener(mOnJoinByPhoneClicked);
        }
        // 0x12 covers setOnJoinByOnlineClicked and invalidateAll. tvJoinUsOnline gets only a
        // listener here and never any text.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvJoinUsOnline.setOnClickListener(mOnJoinByOnlineClicked);
        }
        // 0x11 covers setOnMoreDetailsClicked and invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvMoreDetails.setOnClickListener(mOnMoreDetailsClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
