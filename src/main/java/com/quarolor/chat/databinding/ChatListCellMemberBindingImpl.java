/*
 * Binds one member row of a chat list. Ten nullable variables, set through typed setters or
 * through setVariable, are cached in fields. Each setter marks its own bit in a shared dirty mask
 * and requests a rebind. executeBindings later takes and clears that mask and pushes only the
 * affected values into the views. Bit 0x400 means a full refresh, and every mask tested in
 * executeBindings includes it, so invalidateAll repaints every view. The inactive flag decides
 * whether the card, the initial text and the nickname are coloured from Theme.INSTANCE or from
 * fixed colour resources. The dirty mask is written only inside synchronized blocks, apart from
 * its initial value.
 */
package com.quarolor.chat.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatListCellMemberBindingImpl extends ChatListCellMemberBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no views looked up only by id.
     */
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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.pelvivio.lib.chatkit.utils.ResizableTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 15 is the length of the bindings array that mapBindings fills. Indexes 0 to 14 are each cast
     * below to a concrete view type, so the layout's tagged views must match these types.
     */
    public ChatListCellMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatListCellMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views exposed as public fields go to the superclass. The 0 means no observable
        // fields are tracked, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[8]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[7]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[6]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.avatar.setTag(null);
        this.childrenList.setTag(null);
        this.icEdit.setTag(null);
        this.icOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelvivio.lib.chatkit.utils.ResizableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagAdmin.setTag(null);
        this.tagInstructor.setTag(null);
        this.tagMe.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the 0x400
        // refresh bit, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask is replaced with 0x400 rather than ORed with it. Because every test in
     * executeBindings includes 0x400, the full refresh still covers any individual bits that were
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones starting value that exists before
     * the constructor calls invalidateAll.
     */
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
     * Routes a generic variable id to its typed setter. A value of the wrong type throws
     * ClassCastException. An unknown id returns false and stores nothing and marks nothing dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showMemberFamilyRelationship == variableId) {
            setShowMemberFamilyRelationship((Boolean) variable);
        }
        else if (BR.onEditNickNameClicked == variableId) {
            setOnEditNickNameClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.nickName == variableId) {
            setNickName((String) variable);
        }
        else if (BR.isNew == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (BR.onOptionClicked == variableId) {
            setOnOptionClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showOption == variableId) {
            setShowOption((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.quarolor.chat.repo.model.RoomMember) variable);
        }
        else if (BR.isInActive == variableId) {
            setIsInActive((Boolean) variable);
        }
        else if (BR.isMe == variableId) {
            setIsMe((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * observers, then request a rebind. Because the value is stored first, a pass that sees the
     * bit also reads the new value. A null value is accepted and later unboxes to false.
     */
    @Override
    public void setShowMemberFamilyRelationship(@Nullable Boolean ShowMemberFamilyRelationship) {
        this.mShowMemberFamilyRelationship = ShowMemberFamilyRelationship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMemberFamilyRelationship);
        super.requestRebind();
    }
    @Override
    public void setOnEditNickNameClicked(@Nullable android.view.View.OnClickListener OnEditNickNameClicked) {
        this.mOnEditNickNameClicked = OnEditNickNameClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onEditNickNameClicked);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    @Override
    public void setIsNew(@Nullable Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }
    @Override
    public void setOnOptionClicked(@Nullable android.view.View.OnClickListener OnOptionClicked) {
        this.mOnOptionClicked = OnOptionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onOptionClicked);
        super.requestRebind();
    }
    @Override
    public void setShowOption(@Nullable Boolean ShowOption) {
        this.mShowOption = ShowOption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showOption);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.quarolor.chat.repo.model.RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setIsInActive(@Nullable Boolean IsInActive) {
        this.mIsInActive = IsInActive;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isInActive);
        super.requestRebind();
    }
    @Override
    public void setIsMe(@Nullable Boolean IsMe) {
        this.mIsMe = IsMe;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isMe);
        super.requestRebind();
    }

    /**
     * Always returns false, because no bound value is an observable field and changes arrive only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so later steps in this pass all use the same value
        // even if a setter replaces the field meanwhile.
        java.lang.Boolean showMemberFamilyRelationship = mShowMemberFamilyRelationship;
        android.view.View.OnClickListener onEditNickNameClicked = mOnEditNickNameClicked;
        java.lang.String nickName = mNickName;
        java.lang.Boolean isNew = mIsNew;
        android.view.View.OnClickListener onOptionClicked = mOnOptionClicked;
        java.lang.Boolean showOption = mShowOption;
        java.lang.Boolean editable = mEditable;
        com.quarolor.chat.repo.model.RoomMember member = mMember;
        java.lang.Boolean isInActive = mIsInActive;
        java.lang.Boolean isMe = mIsMe;

        // safeUnbox turns a null Boolean into false, so an unset flag hides its view instead of
        // throwing.
        boolean showMemberFamilyRelationshipValue = (dirtyFlags & 0x401L) != 0 ? ViewDataBinding.safeUnbox(showMemberFamilyRelationship) : false;
        IColorTheme colorTheme;
        int colorPrimary;
        // The primary colour is read only on a full refresh. Without the 0x400 bit or without a
        // colour theme it is 0, and the view that uses it is written only under 0x400.
        if ((dirtyFlags & 0x400L) != 0 && (colorTheme = Theme.INSTANCE.getColorTheme()) != null) {
            colorPrimary = colorTheme.getColorPrimary();
        } else {
            colorPrimary = 0;
        }
        boolean isNewValue = (dirtyFlags & 0x408L) != 0 ? ViewDataBinding.safeUnbox(isNew) : false;
        boolean showOptionValue = (dirtyFlags & 0x420L) != 0 ? ViewDataBinding.safeUnbox(showOption) : false;
        boolean editableValue = (dirtyFlags & 0x440L) != 0 ? ViewDataBinding.safeUnbox(editable) : false;

        // These defaults apply when the member is null. The name is then empty, so under mask
        // 0x480 the avatar gets true and the initial text gets false.
        java.lang.String memberName = null;
        java.lang.String memberNameInitial = null;
        boolean memberBlock = false;
        boolean memberAdmin = false;
        boolean memberInstructor = false;
        boolean memberNameEmpty = false;
        boolean memberHasName = false;
        if ((dirtyFlags & 0x480L) != 0) {
            if (member != null) {
                memberBlock = member.getBlock();
                memberNameInitial = member.getNameInitial();
                memberAdmin = member.isAdmin();
                memberName = member.name();
                memberInstructor = member.isInstructor();
            }
            memberNameEmpty = TextUtils.isEmpty(memberName);
            memberHasName = !memberNameEmpty;
        }

        boolean isInActiveValue = false;
        int nickNameColor = 0;
        // For example, isInActive = TRUE adds 0x15000, which has no bit in common with the 0xa000
        // test below, so no theme colours are read. FALSE adds 0xa800, whose 0x2000 and 0x8000
        // bits select the theme's lightness-110 and lightness-90 colours.
        if ((dirtyFlags & 0x500L) != 0) {
            isInActiveValue = ViewDataBinding.safeUnbox(isInActive);
            // derived flags select which theme colours are read below
            dirtyFlags |= isInActiveValue ? 0x15000L : 0xa800L;
            // The nickname uses the gray_8a colour resource for inactive members and text_black
            // otherwise.
            nickNameColor = getColorFromResource(this.mboundView4, isInActiveValue ? R.color.text_gray_8a : R.color.text_black);
        }
        boolean isMeValue = (dirtyFlags & 0x600L) != 0 ? ViewDataBinding.safeUnbox(isMe) : false;

        int cardColor = 0;
        int initialColor = 0;
        // This branch is reached only after the inactive branch above ran with false. cardColor
        // takes the lightness-90 colour and initialColor the lightness-110 colour, and each is 0
        // when Theme has no colour theme.
        if ((dirtyFlags & 0xa000L) != 0) {
            IColorTheme themeColors = Theme.INSTANCE.getColorTheme();
            cardColor = (dirtyFlags & 0x8000L) != 0 && themeColors != null ? themeColors.getColorPrimaryLightness90Tran10() : 0;
            initialColor = (dirtyFlags & 0x2000L) != 0 && themeColors != null ? themeColors.getColorPrimaryLightness110() : 0;
        }
        // Inactive rows overwrite both colours with fixed resource greys. When neither isInActive
        // nor the refresh bit is dirty, both are reset to 0, but the views that use them are then
        // not written.
        if ((dirtyFlags & 0x500L) != 0) {
            if (isInActiveValue) {
                initialColor = getColorFromResource(this.mboundView3, R.color.gray_dark);
                cardColor = getColorFromResource(this.mboundView1, R.color.text_gray_dd);
            }
        } else {
            cardColor = 0;
            initialColor = 0;
        }

        // The avatar shows only for an empty name and the initial text only for a non-empty one.
        // mboundView5 follows the member's block flag, and the admin and instructor tags follow
        // the matching flags.
        if ((dirtyFlags & 0x480L) != 0) {
            BindingAdaptersKt.bindVisibility(this.avatar, memberNameEmpty);
            BindingAdaptersKt.bindText(this.mboundView3, memberNameInitial);
            BindingAdaptersKt.bindVisibility(this.mboundView3, memberHasName);
            BindingAdaptersKt.bindVisibility(this.mboundView5, memberBlock);
            BindingAdaptersKt.bindVisibility(this.tagAdmin, memberAdmin);
            BindingAdaptersKt.bindVisibility(this.tagInstructor, memberInstructor);
        }
        // The children list is shown only when showMemberFamilyRelationship is TRUE, because null
        // unboxes to false.
        if ((dirtyFlags & 0x401L) != 0) {
            BindingAdaptersKt.bindVisibility(this.childrenList, showMemberFamilyRelationshipValue);
        }
        // The edit icon's listener and its visibility have separate bits, so changing one setter
        // does not rewrite the other.
        if ((dirtyFlags & 0x402L) != 0) {
            this.icEdit.setOnClickListener(onEditNickNameClicked);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdaptersKt.bindVisibility(this.icEdit, editableValue);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.icOption.setOnClickListener(onOptionClicked);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdaptersKt.bindVisibility(this.icOption, showOptionValue);
        }
        // All four inactive-dependent writes share one mask, so the card colour, initial colour,
        // nickname colour and the notice in mboundView11 always change together.
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, cardColor);
            BindingAdaptersKt.bindVisibility(this.mboundView11, isInActiveValue);
            BindingAdaptersKt.bindTextColorValue(this.mboundView3, initialColor);
            this.mboundView4.setTextColor(nickNameColor);
        }
        // The fixed texts and the primary colour of mboundView10 are set only on a full refresh,
        // never by a single setter.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdaptersKt.bindText(this.mboundView10, this.mboundView10.getResources().getString(R.string.chat_new));
            BindingAdaptersKt.bindTextColorValue(this.mboundView10, colorPrimary);
            BindingAdaptersKt.bindText(this.mboundView11, this.mboundView11.getResources().getString(R.string.chat_not_using_the_app));
            BindingAdaptersKt.bindText(this.mboundView9, this.mboundView9.getResources().getString(R.string.chat_admin));
        }
        // The new-member label keeps its text and colour and only toggles its visibility when
        // isNew changes.
        if ((dirtyFlags & 0x408L) != 0) {
            BindingAdaptersKt.bindVisibility(this.mboundView10, isNewValue);
        }
        // The nickname text comes from the nickName variable, not from member.name(). The member's
        // name only decides between the avatar and the initial.
        if ((dirtyFlags & 0x404L) != 0) {
            BindingAdaptersKt.bindText(this.mboundView4, nickName);
        }
        // A null isMe hides the "me" tag.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdaptersKt.bindVisibility(this.tagMe, isMeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMemberFamilyRelationship
        flag 1 (0x2L): onEditNickNameClicked
        flag 2 (0x4L): nickName
        flag 3 (0x8L): isNew
        flag 4 (0x10L): onOptionClicked
        flag 5 (0x20L): showOption
        flag 6 (0x40L): editable
        flag 7 (0x80L): member
        flag 8 (0x100L): isInActive
        flag 9 (0x200L): isMe
        flag 10 (0x400L): null
    flag mapping end*/
}
