/*
 * Implements the mention-member cell binding by tracking changes in a bit mask and applying them
 * in executeBindings. Each setter stores its value, ORs in its own bit and requests a rebind.
 * executeBindings later takes and clears the mask under the lock, reads the stored fields and
 * updates only the views whose inputs changed. Bit 0x8 means a full rebind and is set by
 * invalidateAll at construction. It is the only bit that applies the theme color and the
 * instructor label text.
 */
package com.quarolor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.theme.Theme;
import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatListCellMentionMemberBindingImpl extends ChatListCellMentionMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar's view id to slot 6 of the bindings array so mapBindings finds it by id; the
     * other views are located through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatListCellMentionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, indices 0 to 6, which the
        // private constructor casts to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatListCellMentionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[5]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tagAdmin.setTag(null);
        this.tagInstructor.setTag(null);
        setRootTag(root);
        // Queues the first bind so every view is populated from the current, still null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: bit 0x8 alone selects every update branch in
                // executeBindings, because each branch mask includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type throws ClassCastException.
        if (BR.nickName == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.quarolor.chat.repo.model.RoomMember) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // Bit 0x1 gates only the nickname text update (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.quarolor.chat.repo.model.RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one synchronized block means a setter running during
        // this pass sets a fresh bit that is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        com.quarolor.chat.repo.model.RoomMember member = mMember;
        boolean memberIsAdmin = false;
        boolean memberIsInstructor = false;
        android.view.View.OnClickListener OnClicked = mOnClicked;
        int colorThemeColorPrimaryLightness90Tran10 = 0;
        com.pelvivio.theme.IColorTheme colorTheme = null;

        // Mask 0xa is member (0x2) or full rebind (0x8); with a null member both booleans stay
        // false, so both tags get false visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            if (member != null) {
                // read member.isAdmin
                memberIsAdmin = member.isAdmin();
                // read member.isInstructor
                memberIsInstructor = member.isInstructor();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                colorTheme = Theme.INSTANCE.getColorTheme();
                // If no color theme is set the color stays 0, which as an ARGB value is fully
                // transparent.
                if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme.getColorPrimaryLightness90Tran10
                    colorThemeColorPrimaryLightness90Tran10 = colorTheme.getColorPrimaryLightness90Tran10();
                }
        }
        // Mask 0xc is onClicked (0x4) or full rebind; a null listener removes the root's click
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(OnClicked);
        }
        // Theme color and instructor label are applied only on a full rebind, so a later theme
        // change shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setCardBackgroundColor(colorThemeColorPrimaryLightness90Tran10);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, this.mboundView4.getResources().getString(R.string.chat_instructor));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, nickName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tagAdmin, memberIsAdmin);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tagInstructor, memberIsInstructor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): member
        flag 2 (0x4L): onClicked
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
