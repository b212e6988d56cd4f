/*
 * Binds one challenge page of the pager popup. It maps the view tree, including an inner
 * progress-info layout, and keeps the values set through the setters or setVariable: the
 * challenge, time zone, not-interested listener and pager item. A rebind then pushes those values
 * into the views. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, then refreshes only the view groups whose masks
 * match. Bit 0x40 means a full refresh and is set at construction and by invalidateAll. The
 * included progressInfo binding is invalidated, checked for pending work and given the lifecycle
 * owner along with this one, and it is executed at the end of every pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

/**
 * Concrete binding for the pager challenge layout. The named views arrive through the parent
 * constructor, and the variable fields it writes, such as mData and mTimeZone, are inherited.
 */
public class ChallengeLayoutPagerChallengeBindingImpl extends ChallengeLayoutPagerChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included challenge_progress_info_layout sits inside the view at slot 1, and its
        // binding takes slot 14 of the 16-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"challenge_progress_info_layout"},
            new int[] {14},
            new int[] {R.layout.challenge_progress_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_main_text carries no expression, so it is located by id into slot 15, which the
        // constructor passes as the parent's fourth view argument.
        sViewsWithIds.put(R.id.btn_main_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;

    public ChallengeLayoutPagerChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 16-slot array that the private constructor
        // reads; the count must agree with the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutPagerChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: only the included progressInfo binding,
        // which onFieldChange handles as id 0. Each cast takes the slot that matches the parent's
        // parameter at that position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags used during mapping leaves each bound view with a null tag.
        this.acceptedBy.setTag(null);
        this.activityName.setTag(null);
        this.btnMain.setTag(null);
        this.btnNotInterested.setTag(null);
        this.cardView.setTag(null);
        this.des.setTag(null);
        this.icBadge.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included binding as contained in this one, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.progressInfo);
        this.title.setTag(null);
        this.tvGoalWithUnit.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x40. Every mask that guards
                // reading a variable or writing a view includes 0x40, so the next pass redoes all
                // of them.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so its views are redone by the executeBindingsOn call at
        // the end of the next pass.
        progressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so this returns true even when only
        // progressInfo is dirty.
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id changes nothing and returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.onNotInterestedClicked == variableId) {
            setOnNotInterestedClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((java.lang.String) variable);
        }
        else if (BR.mainButtonTitle == variableId) {
            setMainButtonTitle((java.lang.String) variable);
        }
        else if (BR.pagerChallengeItem == variableId) {
            setPagerChallengeItem((com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnNotInterestedClicked(@Nullable android.view.View.OnClickListener OnNotInterestedClicked) {
        this.mOnNotInterestedClicked = OnNotInterestedClicked;
        synchronized(this) {
            // Bit 0x2 only makes the next pass reattach the click listener, under mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.onNotInterestedClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 drives every challenge-derived text, colour, visibility and badge under mask
            // 0x44, and the date range under mask 0x4c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.lang.String TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            // Bit 0x8 only redoes the date range under mask 0x4c, where the start and end times
            // are read from mData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    @Override
    public void setMainButtonTitle(@Nullable java.lang.String MainButtonTitle) {
        this.mMainButtonTitle = MainButtonTitle;
    }
    @Override
    public void setPagerChallengeItem(@Nullable com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem PagerChallengeItem) {
        this.mPagerChallengeItem = PagerChallengeItem;
        synchronized(this) {
            // Bit 0x20 rebuilds the joined-members row under mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pagerChallengeItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe on one lifecycle.
        progressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progressInfo binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        switch (fieldId) {
            // Only a change of all properties in the child sets bit 0x1. That bit is in no mask of
            // executeBindings; it keeps hasPendingBindings true until the next pass clears it.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each derived value starts at its default (0, false or null), and the views are fed these
        // defaults when data is null or its block is skipped.
        long dirtyFlags = 0;
        int colorFromResource = 0;
        int mDataGetType = 0;
        boolean mDataTypeOne = false;
        int mDrawableChallenge_ic_badgeOrChallenge_ic_badge = 0;
        java.lang.String mDataGetRewardDetails = null;
        java.lang.Integer currentMeetGoalNumber = null;
        int mDataTextColor = 0;
        boolean mDataEndWayInt1 = false;
        java.lang.Integer needMeetGoalNumber = null;
        java.util.List pagerChallengeItemGetJoinedMembers = null;
        boolean mDataGetStatusInt21 = false;
        boolean isEmptyMDataGetActivityNameNull = false;
        String acceptedByJavaLangObjectFormatAcceptedByInVariab = null;
        java.lang.String mDataAcceptedBy = null;
        int mDataGetStatusInt2 = 0;
        boolean mDataHideMainButton = false;
        java.lang.String mDataGetBadgeUrl = null;
        android.view.View.OnClickListener mOnNotInterestedClicked = null;
        long mDataEndTime = 0L;
        int bgPrimary = 0;
        java.lang.String mDataTimeZone = null;
        boolean mDataGetShowIndividualGoalType = false;
        boolean mDataEndWayInt0 = false;
        java.lang.String mDataGetName = null;
        boolean mDataHideNotInterested = false;
        long mDataStartTime = 0L;
        com.pelvivio.link.challenge.repo.domain.Challenge mData = null;
        java.lang.String mDataGetActivityName = null;
        int mDataGetEndWay = 0;
        boolean mDataAcceptedByMDrawableChallenge_ic_badgeString = false;
        boolean mDataTypeOneTextUtilsIsEmptyMDataGetActivityName = false;
        boolean mShowCardMDrawableChallenge_ic_badgeBoolean = false;
        com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem pagerChallengeItem = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the pass
            // raises fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one snapshot.
        mOnNotInterestedClicked = this.mOnNotInterestedClicked;
        mData = this.mData;
        mDataTimeZone = this.mTimeZone;
        pagerChallengeItem = mPagerChallengeItem;

        // The theme colour is read only on a full pass, so a theme change alone repaints the card
        // only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {



                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme() != null ? com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getBgPrimary() : 0
            bgPrimary = ((colorTheme) != (null)) ? (colorTheme.getBgPrimary()) : (0);
        }
        // Mask 0x4c covers data, time zone and the full pass; the inner 0x44 block reads the
        // challenge fields only when data or the full pass is dirty.
        if ((dirtyFlags & 0x4cL) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {
            // With null data every field keeps its default. For example, getEndWay stays 0, so
            // mDataEndWayInt0 is true and mDataEndWayInt1 is false.
            if (mData != null) {
                // read data.getEndWay()
                mDataGetEndWay = mData.getEndWay();
                // read data.acceptedBy()
                mDataAcceptedBy = mData.acceptedBy();
                // read data.getCurrentMeetGoalNumber()
                currentMeetGoalNumber = mData.getCurrentMeetGoalNumber();
                // read data.getHideMainButton()
                mDataHideMainButton = mData.getHideMainButton();
                // read data.getTextColor()
                mDataTextColor = mData.getTextColor();
                // read data.getNeedMeetGoalNumber()
                needMeetGoalNumber = mData.getNeedMeetGoalNumber();
                // read data.getShowIndividualGoalType()
                mDataGetShowIndividualGoalType = mData.getShowIndividualGoalType();
                // read data.getActivityName()
                mDataGetActivityName = mData.getActivityName();
                // read data.getHideNotInterested()
                mDataHideNotInterested = mData.getHideNotInterested();
                // read data.getRewardDetails()
                mDataGetRewardDetails = mData.getRewardDetails();
                // read data.getStatus()
                mDataGetStatusInt2 = mData.getStatus();
                // read data.getBadgeUrl()
                mDataGetBadgeUrl = mData.getBadgeUrl();
                // read data.getName()
                mDataGetName = mData.getName();
                // read data.getType()
                mDataGetType = mData.getType();
            }


            // read data.getEndWay() == 1
            mDataEndWayInt1 = (mDataGetEndWay) == (1);
            // read data.getEndWay() == 0
            mDataEndWayInt0 = (mDataGetEndWay) == (0);
            // read @string/challenge_accepted_by_format with data.acceptedBy()
            acceptedByJavaLangObjectFormatAcceptedByInVariab = acceptedBy.getResources().getString(R.string.challenge_accepted_by_format, mDataAcceptedBy);
            // read TextUtils.isEmpty(data.acceptedBy())
            isEmptyMDataGetActivityNameNull = android.text.TextUtils.isEmpty(mDataAcceptedBy);
            // read data.getType() == 1
            mDataTypeOne = (mDataGetType) == (1);
// Records the getType() == 1 outcome in bit 0x100 or 0x80, so the activity-name check further down
// runs only for type 1.
if((dirtyFlags & 0x44L) != 0) {
    if(mDataTypeOne) {
            dirtyFlags |= 0x100L;
    }
    else {
            dirtyFlags |= 0x80L;
    }
}


            // read !TextUtils.isEmpty(data.acceptedBy())
            mDataAcceptedByMDrawableChallenge_ic_badgeString = !isEmptyMDataGetActivityNameNull;
            }
        // Start and end times are read whenever mask 0x4c matches, so a time-zone change on its
        // own still has current times for the date range.
        if (mData != null) {
            // read data.getStartTime()
            mDataStartTime = mData.getStartTime();
            // read data.getEndTime()
            mDataEndTime = mData.getEndTime();
        }
        }
        // Comparing the status with ChallengeStatus.INCOMPLETE chooses both the badge drawable
        // handed to the image loader and the accepted-by text colour, which is resolved through
        // acceptedBy's resources.
        if ((dirtyFlags & 0x44L) != 0) {
            // read data.getStatus() == ChallengeStatus.INCOMPLETE.getValue()
            mDataGetStatusInt21 = (mDataGetStatusInt2) == (com.pelvivio.link.challenge.repo.domain.ChallengeStatus.INCOMPLETE.getValue());
            // read data.getStatus() == ChallengeStatus.INCOMPLETE.getValue() ? @drawable/challenge_ic_badge : @drawable/challenge_ic_badge
            mDrawableChallenge_ic_badgeOrChallenge_ic_badge = (mDataGetStatusInt21) ? (R.drawable.challenge_ic_badge) : (R.drawable.challenge_ic_badge);
if((dirtyFlags & 0x44L) != 0) {
    if(mDataGetStatusInt21) {
            dirtyFlags |= 0x400L;
    }
    else {
            dirtyFlags |= 0x200L;
    }
}


            // read data.getStatus() == ChallengeStatus.INCOMPLETE.getValue() ? @color/text_black : @color/text_white_a6
            colorFromResource = mDataGetStatusInt21 ? getColorFromResource(acceptedBy, R.color.text_black) : getColorFromResource(acceptedBy, R.color.text_white_a6);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // A null pager item leaves the member list null, and that null is still passed to
                // bindChallengeJoinedMembers.
                if (pagerChallengeItem != null) {
                    // read pagerChallengeItem.getJoinedMembers()
                    pagerChallengeItemGetJoinedMembers = pagerChallengeItem.getJoinedMembers();
                }
        }
// The info card mboundView2 is visible only for a type-1 challenge with a non-empty activity name.
// Type 1 with a name gives true; type 1 with an empty name, or any other type, gives false.
if((dirtyFlags & 0x100L) != 0) {
    if(mDataTypeOne) {
        // read !TextUtils.isEmpty(data.getActivityName())
        mDataTypeOneTextUtilsIsEmptyMDataGetActivityName = !android.text.TextUtils.isEmpty(mDataGetActivityName);
    }
}
// For types other than 1 the flag keeps its default of false.
if((dirtyFlags & 0x44L) != 0) {
    if(mDataTypeOne) {
        mShowCardMDrawableChallenge_ic_badgeBoolean = mDataTypeOneTextUtilsIsEmptyMDataGetActivityName;
    }
}
        // All challenge-driven view writes run together under 0x44, so one setData refreshes text,
        // colours, visibility, hidden buttons and the badge together.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdaptersKt.bindText(this.acceptedBy, acceptedByJavaLangObjectFormatAcceptedByInVariab);
            this.acceptedBy.setTextColor(colorFromResource);
            BindingAdaptersKt.bindVisibility(this.acceptedBy, mDataAcceptedByMDrawableChallenge_ic_badgeString);
            BindingAdaptersKt.bindText(this.activityName, mDataGetActivityName);
            BindingAdaptersKt.bindHidden(btnMain, mDataHideMainButton);
            BindingAdaptersKt.bindHidden(btnNotInterested, mDataHideNotInterested);
            BindingAdaptersKt.bindText(this.des, mDataGetRewardDetails);
            this.des.setTextColor(mDataTextColor);
            // Loads the badge URL into icBadge together with the drawable chosen from the status.
            com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(this.icBadge, mDataGetBadgeUrl, mDrawableChallenge_ic_badgeOrChallenge_ic_badge, null);
            BindingAdaptersKt.bindVisibility(this.mboundView2, mShowCardMDrawableChallenge_ic_badgeBoolean);
            this.mboundView5.setTextColor(mDataTextColor);
            BindingAdaptersKt.bindVisibility(this.mboundView5, mDataEndWayInt0);
            this.mboundView6.setTextColor(mDataTextColor);
            BindingAdaptersKt.bindVisibility(this.mboundView6, mDataEndWayInt1);
            // mboundView6 shows goal progress from the needed and current goal numbers and is
            // visible for end way 1; mboundView5 carries the date range and is visible for end way
            // 0.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindingChallengeEndByGoalCount(mboundView6, needMeetGoalNumber, currentMeetGoalNumber);
            BindingAdaptersKt.bindText(this.title, mDataGetName);
            this.title.setTextColor(mDataTextColor);
            this.tvGoalWithUnit.setTextColor(mDataTextColor);
            BindingAdaptersKt.bindVisibility(this.tvGoalWithUnit, mDataGetShowIndividualGoalType);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null listener removes click handling from the button.
            this.btnNotInterested.setOnClickListener(mOnNotInterestedClicked);
        }
        // The card background and the not-interested label depend on no variable, so they are set
        // only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            mboundView2.setCardBackgroundColor(bgPrimary);
            BindingAdaptersKt.bindText(this.btnNotInterested, this.btnNotInterested.getResources().getString(R.string.challenge_not_interested));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The date range depends on both data and time zone, hence mask 0x4c; a null time zone
            // is passed on unchanged.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeDateRange(this.mboundView5, mDataTimeZone, mDataStartTime, mDataEndTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The members row is rebuilt when the pager item changes or on a full pass.
            com.pelvivio.link.challenge.ChallengePopupActivityKt.bindChallengeJoinedMembers(this.mboundView7, pagerChallengeItemGetJoinedMembers);
        }
        // The included layout is bound last, after this binding's own views, and this call runs on
        // every pass whatever the flags.
        executeBindingsOn(progressInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInfo
        flag 1 (0x2L): onNotInterestedClicked
        flag 2 (0x4L): data
        flag 3 (0x8L): timeZone
        flag 4 (0x10L): mainButtonTitle
        flag 5 (0x20L): pagerChallengeItem
        flag 6 (0x40L): null
        flag 7 (0x80L): data.getType() == 1 is false
        flag 8 (0x100L): data.getType() == 1 is true
        flag 9 (0x200L): data.getStatus() == ChallengeStatus.INCOMPLETE.getValue() is false
        flag 10 (0x400L): data.getStatus() == ChallengeStatus.INCOMPLETE.getValue() is true
    flag mapping end*/
}
