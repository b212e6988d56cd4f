/*
 * Fills the challenge-completed screen from a Challenge object, a time-zone string and the current
 * color theme. Each setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and refreshes only the views whose inputs
 * changed. Challenge fields drive the texts, the badge image, the background and button color, and
 * which cards show. Theme colors and fixed strings are applied only on a full invalidation, while
 * one card's description needs both variables and is redone whenever any input bit is set.
 */
package com.pelvivio.link.challenge.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeCompletedActivityBindingImpl
        extends ChallengeCompletedActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression are found by id and placed in slots 13
        // and 14 of the bindings array, so the base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_goal_with_unit, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x4; the bit
     * meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root and inner views that have bindings but no public field; the number in each name is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout
            mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView
            mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView
            mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ChallengeCompletedActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Scans the inflated tree for 15 views, slots 0 to 14, and hands the resulting array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private ChallengeCompletedActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means this layout observes no LiveData or observable fields,
        // which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[13]
        );
        // Each mapped view's tag is reset to null once mapping is done, since the tag only served
        // to locate the view.
        this.activityName.setTag(null);
        this.btnGot.setTag(null);
        this.des.setTag(null);
        this.icBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view, so a later lookup from the root can return it.
        setRootTag(root);
        // Schedules the first full bind; no Challenge value is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters that run while executeBindings swaps the
        // flags out.
        synchronized (this) {
            // This assigns rather than ORs: 0x4 alone matches every mask in executeBindings (0x5,
            // 0x7 and 0x4 all contain it), so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means a setter or an invalidation ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        } else if (BR.timeZone == variableId) {
            setTimeZone((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread every Challenge field and redo the description
            // card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setTimeZone(@Nullable java.lang.String TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized (this) {
            // Bit 0x2 matters only to the description card mboundView6; no other view reads the
            // time zone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, only the two setters and invalidateAll can
        // mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every view in this pass sees the same values.
        com.pelvivio.link.challenge.repo.domain.Challenge data = mData;
        java.lang.String timeZone = mTimeZone;
        boolean dataAcceptedByNotEmpty = false;
        boolean dataTypeEQUAL1 = false;
        boolean dataActivityNameNotEmpty = false;
        java.lang.String mboundView12AcceptedByText = null;
        int dataType = 0;
        java.lang.String dataAcceptedBy = null;
        boolean dataParticipantNotEmpty = false;
        java.lang.String dataName = null;
        java.lang.String dataRewardDetails = null;
        java.lang.String dataActivityName = null;
        int dataColor = 0;
        java.lang.String dataParticipant = null;
        java.lang.String dataBadgeUrl = null;
        java.lang.String mboundView2Text = null;
        int icBadgePlaceholder = 0;
        int bgPrimary = 0;
        int getColorPrimaryLightness80 = 0;
        boolean mboundView3Visible = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // A null Challenge leaves every derived value at its default: null texts, color 0
                // and type 0. Cards mboundView3 and mboundView7 and the accepted-by line then end
                // up hidden.
                if (data != null) {
                    // read data.acceptedBy()
                    dataAcceptedBy = data.acceptedBy();
                    // read data.getColor()
                    dataColor = data.getColor();
                    // read data.getActivityName()
                    dataActivityName = data.getActivityName();
                    // read data.participant()
                    dataParticipant = data.participant();
                    // read data.getRewardDetails()
                    dataRewardDetails = data.getRewardDetails();
                    // read data.getBadgeUrl()
                    dataBadgeUrl = data.getBadgeUrl();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.getType()
                    dataType = data.getType();
                }


                // read !TextUtils.isEmpty(data.acceptedBy())
                dataAcceptedByNotEmpty = !TextUtils.isEmpty(dataAcceptedBy);
                // read mboundView12.getResources().getString(R.string.challenge_accepted_by_format, data.acceptedBy())
                mboundView12AcceptedByText = mboundView12.getResources().getString(R.string.challenge_accepted_by_format, dataAcceptedBy);
                // read !TextUtils.isEmpty(data.participant())
                dataParticipantNotEmpty = !TextUtils.isEmpty(dataParticipant);
                // read data.getType() == 1
                dataTypeEQUAL1 = dataType == 1;
                // Records which branch the type test took, 0x10 for type 1 and 0x8 otherwise.
                // These local bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataTypeEQUAL1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                icBadgePlaceholder = R.drawable.challenge_ic_badge;
            }
            // This check runs only for type 1. For example, type 1 with the activity name "Walk"
            // sets 0x10, the name is non-empty and mboundView3 becomes visible. Type 2 sets 0x8,
            // this check is skipped and the card stays hidden whatever the name.
            if ((dirtyFlags & 0x10L) != 0) {
                // read !TextUtils.isEmpty(data.getActivityName())
                dataActivityNameNotEmpty = !TextUtils.isEmpty(dataActivityName);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // mboundView3 is shown only for type 1 with a non-empty activity name
                mboundView3Visible = dataTypeEQUAL1 ? dataActivityNameNotEmpty : false;
            }
        }
        // Theme colors and the completion title are read only on a full invalidation, so a theme
        // change after binding appears only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // read Theme.INSTANCE.getColorTheme()
            com.pelvivio.theme.IColorTheme ThemeINSTANCEGetColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


            // Without a color theme, both card background colors stay 0.
            if (ThemeINSTANCEGetColorTheme != null) {
                // read Theme.INSTANCE.getColorTheme().getBgPrimary()
                bgPrimary = ThemeINSTANCEGetColorTheme.getBgPrimary();
                // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness80()
                getColorPrimaryLightness80 = ThemeINSTANCEGetColorTheme.getColorPrimaryLightness80();
            }


            // read mboundView2.getResources().getString(R.string.challenge_you_have_completed_the_challenge)
            mboundView2Text = mboundView2.getResources().getString(R.string.challenge_you_have_completed_the_challenge);
        }

        // btnGot's text color and mboundView1's background both take the challenge color, so a
        // null Challenge sets both to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, dataName);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView8, dataParticipant);

            com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(icBadge, dataBadgeUrl, icBadgePlaceholder, null);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.des, dataRewardDetails);

            // The accepted-by text is formatted even when acceptedBy is empty, and the view is
            // hidden here instead. For example, a null acceptedBy makes isEmpty true, so
            // mboundView12 is hidden whatever text it receives next.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(mboundView12, dataAcceptedByNotEmpty);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, mboundView12AcceptedByText);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, dataColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, mboundView3Visible);

            // An empty or null participant hides card mboundView7, while mboundView8 still
            // receives the participant text.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(mboundView7, dataParticipantNotEmpty);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.activityName, dataActivityName);
            this.btnGot.setTextColor(dataColor);
        }
        // Applied once per full invalidation: the button label, the completion title and the theme
        // card colors, none of which depend on the two variables.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(btnGot,  btnGot.getResources().getString(R.string.challenge_got_it));

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(mboundView2, mboundView2Text);
            this.mboundView3.setCardBackgroundColor(bgPrimary);
            this.mboundView7.setCardBackgroundColor(getColorPrimaryLightness80);
        }
        // Any input bit triggers this, since the description uses both the Challenge and the time
        // zone; a null Challenge is passed on unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeCardDescription(mboundView6, data, timeZone);
        }
    }
    // flag mapping
    //   0x1L: data
    //   0x2L: timeZone
    //   0x4L: all bindings
    //   0x8L: data.getType() != 1
    //   0x10L: data.getType() == 1
}
