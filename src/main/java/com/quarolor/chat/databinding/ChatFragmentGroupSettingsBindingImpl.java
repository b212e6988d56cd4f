/*
 * Implements the group settings binding by mapping the inflated views into fields and pushing chat
 * room data, the sync flag and theme colors into them. Setters record which inputs changed as bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * instance lock and reapplies only the view groups whose mask overlaps them. Bit 0x1 is the chat
 * room, 0x2 is canSyncMember, and 0x8 is set only by invalidateAll, which also rereads the theme
 * colors; because 0x8 is part of every mask, invalidateAll reapplies everything.
 */
package com.quarolor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatFragmentGroupSettingsBindingImpl extends ChatFragmentGroupSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 13
        // to 16 of the bindings array; slots 0 to 12 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.sync_iv, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    /**
     * Views that have bindings but no id, kept private because only executeBindings touches them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    public ChatFragmentGroupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each mapped index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatFragmentGroupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because this layout observes none, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free again.
        this.categories.setTag(null);
        this.locations.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.muteImageView.setTag(null);
        this.muteSwitch.setTag(null);
        this.syncContainer.setTag(null);
        this.syncLoading.setTag(null);
        this.syncTv.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks the whole layout dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 alone is enough: 0x8 & 0x9 and 0x8 & 0xa are
                // both nonzero, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left bits that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare changes nothing and returns
        // false, while a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.chatRoom == variableId) {
            setChatRoom((com.quarolor.chat.repo.model.ChatRoom) variable);
        }
        else if (BR.canSyncMember == variableId) {
            setCanSyncMember((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.chat.vm.GroupSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting the rebind, so the pass it triggers sees the
     * new room; notifyPropertyChanged informs observers of this binding.
     */
    public void setChatRoom(@Nullable com.quarolor.chat.repo.model.ChatRoom ChatRoom) {
        this.mChatRoom = ChatRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatRoom);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2, which only the sync container's visibility depends on.
     */
    public void setCanSyncMember(@Nullable java.lang.Boolean CanSyncMember) {
        this.mCanSyncMember = CanSyncMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canSyncMember);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.quarolor.chat.vm.GroupSettingsVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags inside the lock, so a bit set after the copy stays for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass sees the same value.
        com.quarolor.chat.repo.model.ChatRoom chatRoom = mChatRoom;
        java.util.List<com.quarolor.chat.repo.model.ChatCategory> chatRoomCategories = null;
        java.lang.String chatRoomTitle = null;
        java.lang.Boolean canSyncMember = mCanSyncMember;
        java.util.List<com.quarolor.chat.repo.model.ChatLocation> chatRoomLocations = null;
        boolean canSyncMemberBoolean = false;
        int colorThemeWidget = 0;
        int colorThemeThemes = 0;
        int colorTheme110 = 0;
        com.pelvivio.theme.IColorTheme colorTheme = null;

        // 0x9 is the chat room bit plus the invalidateAll bit; with a null chatRoom, categories,
        // title and locations stay null and are passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (chatRoom != null) {
                    // read chatRoom.categories
                    chatRoomCategories = chatRoom.getCategories();
                    // read chatRoom.title()
                    chatRoomTitle = chatRoom.title();
                    // read chatRoom.locations
                    chatRoomLocations = chatRoom.getLocations();
                }
        }
        // safeUnbox turns a null canSyncMember into false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(canSyncMember)
                canSyncMemberBoolean = androidx.databinding.ViewDataBinding.safeUnbox(canSyncMember);
        }
        // Theme colors are read only when 0x8 is set, so a theme change reaches these views only
        // after invalidateAll; if getColorTheme returns null, all three colors stay 0.
        if ((dirtyFlags & 0x8L) != 0) {





                // read Theme.INSTANCE.colorTheme
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                if (colorTheme != null) {
                    // read colorTheme.colorPrimary
                    colorThemeWidget = colorTheme.getColorPrimary();
                    // read colorTheme.colorPrimaryLightness90Tran10
                    colorThemeThemes = colorTheme.getColorPrimaryLightness90Tran10();
                    // read colorTheme.colorPrimaryLightness110
                    colorTheme110 = colorTheme.getColorPrimaryLightness110();
                }
        }

            // Example: after setChatRoom alone dirtyFlags is 0x1, so this block (0x1 & 0x8 = 0)
            // and the visibility block (0x1 & 0xa = 0) are skipped and only the chat room block
            // runs.
            if ((dirtyFlags & 0x8L) != 0) {

                // mboundView4, the card and mboundView9 all take colorThemeThemes, so they show
                // one and the same color.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(colorThemeThemes));
                this.mboundView5.setCardBackgroundColor(colorThemeThemes);
                // The mute label is looked up from resources again on each full refresh.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView7, java.lang.String.valueOf(this.mboundView7.getResources().getString(com.quarolor.chat.R.string.chat_mute_chat)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(colorThemeThemes));
                com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.muteImageView, colorTheme110);
                com.quarolor.chat.GroupSettingsFragmentKt.overrideCheckColor(this.muteSwitch, colorThemeWidget);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.themeColor(this.syncLoading, colorThemeWidget, false);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.syncTv, colorThemeWidget);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // Runs for bit 0x1 or 0x8 and hands the current category and location lists,
                // possibly null, to their adapters.
                com.quarolor.chat.GroupSettingsFragmentKt.bindGroupCategories(this.categories, chatRoomCategories);
                com.quarolor.chat.GroupSettingsFragmentKt.bindGroupLocations(this.locations, chatRoomLocations);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, chatRoomTitle);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // Runs for bit 0x2 or 0x8, using the unboxed flag computed above.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.syncContainer, canSyncMemberBoolean);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRoom
        flag 1 (0x2L): canSyncMember
        flag 3 (0x8L): null
    flag mapping end*/
}
