/*
 * Binds one child member row. There are three nullable variables, each with its own dirty bit,
 * plus bit 0x8 for a full refresh. Setters store the value, mark its bit under the instance lock
 * and request a rebind. executeBindings takes and clears the mask and updates only the views whose
 * mask overlaps it. Unlike the parent member row, the name text comes from member.name(), theme
 * colours are applied only on a full refresh, and there is no inactive state.
 */
package com.quarolor.chat.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.quarolor.chat.BR;

public class ChatListCellMemberChildBindingImpl extends ChatListCellMemberChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.pelvivio.lib.chatkit.utils.ResizableTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ChatListCellMemberChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array. Entries 2 and 6 go to the superclass's public
        // views, and the rest go to the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatListCellMemberChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.avatar.setTag(null);
        this.icOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivio.lib.chatkit.utils.ResizableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the 0x8 refresh bit, so the first pass fills every view and applies the theme
        // colours.
        invalidateAll();
    }

    /**
     * The mask is overwritten with 0x8. Every test in executeBindings includes 0x8 (0xa, 0xc, 0x9
     * and 0x8), so the full refresh covers any bits it replaces.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * An unknown id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onOptionClicked == variableId) {
            setOnOptionClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showOption == variableId) {
            setShowOption((Boolean) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.quarolor.chat.repo.model.RoomMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other setters, this stores the value first, then sets its bit under the lock, then
     * notifies and requests a rebind.
     */
    @Override
    public void setOnOptionClicked(@Nullable android.view.View.OnClickListener OnOptionClicked) {
        this.mOnOptionClicked = OnOptionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onOptionClicked);
        super.requestRebind();
    }
    @Override
    public void setShowOption(@Nullable Boolean ShowOption) {
        this.mShowOption = ShowOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOption);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.quarolor.chat.repo.model.RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    /**
     * Always returns false, because none of the three values is an observable field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading the mask and resetting it to 0 under the lock hands each pending bit to exactly
        // one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onOptionClicked = mOnOptionClicked;
        java.lang.Boolean showOption = mShowOption;
        com.quarolor.chat.repo.model.RoomMember member = mMember;

        // A null showOption unboxes to false and hides the option icon.
        boolean showOptionValue = (dirtyFlags & 0xaL) != 0 ? ViewDataBinding.safeUnbox(showOption) : false;

        java.lang.String memberName = null;
        java.lang.String memberNameInitial = null;
        boolean memberBlock = false;
        boolean memberNameEmpty = false;
        boolean memberHasName = false;
        // With a null member the name is empty, so the avatar gets true, the initial text gets
        // false, and mboundView4 receives a null name.
        if ((dirtyFlags & 0xcL) != 0) {
            if (member != null) {
                memberNameInitial = member.getNameInitial();
                memberName = member.name();
                memberBlock = member.getBlock();
            }
            memberNameEmpty = TextUtils.isEmpty(memberName);
            memberHasName = !memberNameEmpty;
        }

        IColorTheme colorTheme;
        int colorPrimary = 0;
        int colorPrimaryLightness110;
        int colorPrimaryLightness90Tran10;
        // Theme colours are read only when 0x8 is set. Without a colour theme all three stay 0 and
        // are still written below.
        if ((dirtyFlags & 0x8L) != 0 && (colorTheme = Theme.INSTANCE.getColorTheme()) != null) {
            colorPrimaryLightness90Tran10 = colorTheme.getColorPrimaryLightness90Tran10();
            colorPrimary = colorTheme.getColorPrimary();
            colorPrimaryLightness110 = colorTheme.getColorPrimaryLightness110();
        } else {
            colorPrimaryLightness90Tran10 = 0;
            colorPrimaryLightness110 = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindVisibility(this.avatar, memberNameEmpty);
            BindingAdaptersKt.bindText(this.mboundView3, memberNameInitial);
            BindingAdaptersKt.bindVisibility(this.mboundView3, memberHasName);
            BindingAdaptersKt.bindText(this.mboundView4, memberName);
            BindingAdaptersKt.bindVisibility(this.mboundView5, memberBlock);
        }
        // The option icon's listener and its visibility use separate bits, so a new listener does
        // not recompute visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            this.icOption.setOnClickListener(onOptionClicked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // setImageTintList exists only from API 21, so older devices skip the tint while the
            // card and text colours are still applied.
            if (getBuildSdkInt() >= 21) {
                this.icOption.setImageTintList(Converters.convertColorToColorStateList(colorPrimary));
            }
            BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, colorPrimaryLightness90Tran10);
            BindingAdaptersKt.bindTextColorValue(this.mboundView3, colorPrimaryLightness110);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.bindVisibility(this.icOption, showOptionValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onOptionClicked
        flag 1 (0x2L): showOption
        flag 2 (0x4L): member
        flag 3 (0x8L): null
    flag mapping end*/
}
