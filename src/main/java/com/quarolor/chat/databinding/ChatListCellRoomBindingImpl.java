/*
 * Implements the room cell binding. setOnClicked and setData each set a dirty bit and request a
 * rebind, and executeBindings turns the ChatRoom into texts, visibility flags and a click handler.
 * From one read of the room it derives a location text with a fallback string, and an unread count
 * that is replaced by a fixed string above 99. It also derives whether the description, the image
 * tied to data mute and the unread badge are shown. Extra bits 0x10 to 0x80 are added only to a
 * local copy of the mask to choose between branches.
 */
package com.quarolor.chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatListCellRoomBindingImpl extends ChatListCellRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the location icon needs an id lookup; it takes slot 7 of the 8-slot bindings array.
        sViewsWithIds.put(R.id.ic_location, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ChatListCellRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatListCellRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 content card (the root), 3 description, 7 location icon, 4 location name,
        // 1 title, 5 unread badge; slot 2, the image tied to data mute, and slot 6, the unread
        // count text, are kept in private fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        this.content.setTag(null);
        this.description.setTag(null);
        this.locationName.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.unreadCountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches every branch, because both branch masks 0xc and 0xa
                // include it.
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
        // Maps each BR id to its typed setter and returns false for ids this layout does not
        // declare.
        if (BR.isMute == variableId) {
            setIsMute((java.lang.Boolean) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quarolor.chat.repo.model.ChatRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMute(@Nullable java.lang.Boolean IsMute) {
        this.mIsMute = IsMute;
    }
    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        // Bit 0x2 reaches only the click handler branch (mask 0xa).
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quarolor.chat.repo.model.ChatRoom Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 triggers every room-derived text and visibility update (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClicked = mOnClicked;
        java.lang.String dataLocationName = null;
        java.lang.String dataRecentMessage = null;
        boolean dataUnreadCountOverZero = false;
        boolean dataUnreadCountOver99 = false;
        boolean dataLocationNameIsEmpty = false;
        com.quarolor.chat.repo.model.ChatRoom data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataLocationNameResourcesGetStringChatNaLangString = null;
        java.lang.String dataUnreadCountStringValueOf = null;
        java.lang.String dataUnreadCountText = null;
        boolean dataRecentMessageJavaLangObjectNull = false;
        int dataUnreadCount = 0;
        boolean dataMute = false;

        // Mask 0xc is data (0x4) or full rebind (0x8); on a full rebind with no room set, data is
        // null and every derived value keeps its default.
        if ((dirtyFlags & 0xcL) != 0) {

                // All five room fields are read together, so any data change re-derives every
                // room-backed view.
                if (data != null) {
                    // read data.locationName
                    dataLocationName = data.locationName();
                    // read data.recentMessage
                    dataRecentMessage = data.getRecentMessage();
                    // read data.title
                    dataTitle = data.title();
                    // read data.mute
                    dataMute = data.getMute();
                    // read data.unreadCount
                    dataUnreadCount = data.getUnreadCount();
                }


                // read TextUtils.isEmpty(data.locationName)
                dataLocationNameIsEmpty = TextUtils.isEmpty(dataLocationName);
                // read data.recentMessage != null
                dataRecentMessageJavaLangObjectNull = (dataRecentMessage) != (null);
                // read data.unreadCount > 0
                dataUnreadCountOverZero = (dataUnreadCount) > (0);
                // read data.unreadCount > 99
                dataUnreadCountOver99 = (dataUnreadCount) > (99);
            // Records the location branch in local bit 0x80 (empty) or 0x40 (not empty);
            // TextUtils.isEmpty treats null and "" alike, so a room with no location name shows
            // the chat_na string.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLocationNameIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: unreadCount 150 sets 0x20 and the text becomes the chat_count_max string;
            // unreadCount 7 sets 0x10 and the text is "7".
            if((dirtyFlags & 0xcL) != 0) {
                if(dataUnreadCountOver99) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // String.valueOf runs only on the 0x10 branch, so no number string is built when the
        // capped text is used.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(data.unreadCount)
                dataUnreadCountStringValueOf = java.lang.String.valueOf(dataUnreadCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(data.locationName) ? @string/chat_na : data.locationName
                dataLocationNameResourcesGetStringChatNaLangString = ((dataLocationNameIsEmpty) ? (locationName.getResources().getString(R.string.chat_na)) : (dataLocationName));
                // read data.unreadCount > 99 ? @string/chat_count_max : String.valueOf(data.unreadCount)
                dataUnreadCountText = ((dataUnreadCountOver99) ? (mboundView6.getResources().getString(R.string.chat_count_max)) : (dataUnreadCountStringValueOf));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Description visibility depends only on the recent message being non-null, so an
            // empty message still gets a true visibility argument.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.description, dataRecentMessageJavaLangObjectNull);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHtmlText(this.description, dataRecentMessage, false);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.locationName, dataLocationNameResourcesGetStringChatNaLangString);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, dataMute);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, dataUnreadCountText);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, dataTitle);
            // The badge gets count > 0 while the count text is set regardless, so a count of 0
            // still binds "0" as text with a false visibility argument.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.unreadCountLayout, dataUnreadCountOverZero);
        }
        // Mask 0xa is onClicked (0x2) or full rebind; the listener is set on the content card,
        // which is the root.
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setOnClickListener(onClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): onClicked
        flag 2 (0x4L): data
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): data.unreadCount <= 99
        flag 5 (0x20L): data.unreadCount > 99
        flag 6 (0x40L): data.locationName not empty
        flag 7 (0x80L): data.locationName empty
    flag mapping end*/
}
