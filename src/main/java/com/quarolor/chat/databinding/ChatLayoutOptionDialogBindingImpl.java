/*
 * Binds the member options dialog layout to its data through a bitmask of dirty flags. Each setter
 * stores its value, sets one bit and requests a rebind, and executeBindings later takes and clears
 * the mask under a lock and updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and
 * 0x8 stand for the block listener, unblock listener, member and close listener, and 0x10 means
 * everything, set by invalidateAll. Theme colors are read from Theme.INSTANCE only when 0x10 is
 * set, so invalidateAll refreshes them and the setters do not.
 */
package com.quarolor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatLayoutOptionDialogBindingImpl extends ChatLayoutOptionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress bar is listed, at index 8: it has an ID but no expressions, so
        // mapBindings finds it by ID while the other eight views are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;

    public ChatLayoutOptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which must cover every index cast in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatLayoutOptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is an observable field or LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Clearing each tag removes the binding marker the layout put on the view, now that the
        // views are held in fields.
        this.avatar.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding so that a later bind on the same view can
        // find it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, since 0x10 alone already matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR id to its typed setter; an unknown id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type fails in the cast.
        if (BR.onBlockClicked == variableId) {
            setOnBlockClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onUnblockClicked == variableId) {
            setOnUnblockClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.quarolor.chat.repo.model.RoomMember) variable);
        }
        else if (BR.onCloseClicked == variableId) {
            setOnCloseClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBlockClicked(@Nullable android.view.View.OnClickListener OnBlockClicked) {
        this.mOnBlockClicked = OnBlockClicked;
        synchronized(this) {
            // Bit 0x1 matches only the 0x11 mask, so a new block listener just rewires the card at
            // index 7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBlockClicked);
        super.requestRebind();
    }
    public void setOnUnblockClicked(@Nullable android.view.View.OnClickListener OnUnblockClicked) {
        this.mOnUnblockClicked = OnUnblockClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onUnblockClicked);
        super.requestRebind();
    }
    public void setMember(@Nullable com.quarolor.chat.repo.model.RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask, so a new member redraws name, initial and
            // block-dependent visibility but leaves colors and listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setOnCloseClicked(@Nullable android.view.View.OnClickListener OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onCloseClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running during this pass sets
        // fresh bits and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBlockClicked = mOnBlockClicked;
        android.view.View.OnClickListener onUnblockClicked = mOnUnblockClicked;
        com.quarolor.chat.repo.model.RoomMember member = mMember;
        android.view.View.OnClickListener onCloseClicked = mOnCloseClicked;

        boolean memberNameEmpty = false;
        java.lang.String memberName = null;
        boolean memberBlock = false;
        java.lang.String memberNameInitial = null;
        boolean memberBlock1 = false;
        boolean memberNameEmpty1 = false;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorThemeColorPrimaryLightness90Tran10 = 0;
        int colorThemeColorPrimaryLightness110 = 0;
        int colorThemeColorPrimary = 0;

        // 0x14 is member (0x4) or full refresh (0x10). With a null member the name stays null, so
        // memberNameEmpty is true, memberBlock false and memberBlock1 true.
        if ((dirtyFlags & 0x14L) != 0) {

                if (member != null) {
                    // read member.getNameInitial()
                    memberNameInitial = member.getNameInitial();
                    // read member.name()
                    memberName = member.name();
                    // read member.getBlock()
                    memberBlock = member.getBlock();
                }

                // read TextUtils.isEmpty(member.name())
                memberNameEmpty = android.text.TextUtils.isEmpty(memberName);
                // read !member.getBlock()
                memberBlock1 = !memberBlock;
                // read !TextUtils.isEmpty(member.name())
                memberNameEmpty1 = !memberNameEmpty;
        }
        // Theme values are fetched only on a full refresh; if getColorTheme returns null, all
        // three colors stay 0.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Theme.INSTANCE
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                if (colorTheme != null) {
                    colorThemeColorPrimaryLightness90Tran10 = colorTheme.getColorPrimaryLightness90Tran10();
                    colorThemeColorPrimary = colorTheme.getColorPrimary();
                    colorThemeColorPrimaryLightness110 = colorTheme.getColorPrimaryLightness110();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar receives memberNameEmpty and the initial text its negation, so exactly
            // one of them gets true; with a non-empty name the avatar gets false and the initial
            // text true.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.avatar, memberNameEmpty);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, memberNameInitial);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, memberNameEmpty1);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, memberName);
            // The card at index 6 gets the block state and carries the unblock listener, while the
            // card at index 7 gets its negation and the block listener, so for a blocked member
            // they get true and false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView6, memberBlock);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, memberBlock1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, colorThemeColorPrimaryLightness90Tran10);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView3, colorThemeColorPrimaryLightness110);
            // A fixed color resource, applied only on a full refresh because it depends on no
            // variable.
            this.mboundView4.setTextColor(getColorFromResource(mboundView4, R.color.text_black));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView6, colorThemeColorPrimary);
        }
        // Each listener block tests its own bit plus 0x10: setting only the close listener gives
        // 0x8, which matches 0x18 here but neither 0x12 nor 0x11.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setOnClickListener(onCloseClicked);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView6.setOnClickListener(onUnblockClicked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView7.setOnClickListener(onBlockClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
