/*
 * Implements the chat screen binding by recording which variables changed in a bit mask and
 * applying only those changes on the next binding pass. Each setter stores its value, sets its bit
 * under the object's lock, notifies property observers and requests a rebind. executeBindings then
 * takes the mask, clears it, and updates only the views whose bits are set. invalidateAll sets the
 * full-invalidation bit 0x20, which every check in executeBindings includes, so all five bound
 * views are refreshed. The constructor has mapBindings collect the layout's views into an array by
 * slot index and hands them to the base class.
 */
package com.quarolor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

/**
 * Dirty bits: 0x1 isBlocked, 0x2 isMute, 0x4 onBackClicked, 0x8 onMenuClicked,
 * 0x10 onUnreadCountClicked, 0x20 full invalidation.
 */
public class ChatActivityChatBindingImpl extends ChatActivityChatBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views that have an id but no bound expression, where mapBindings puts them in
        // the bindings array. The root takes slot 0 and the bound views take slots 1 to 5, found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_title, 6);
        sViewsWithIds.put(R.id.action_bar_subtitle, 7);
        sViewsWithIds.put(R.id.messages_list, 8);
        sViewsWithIds.put(R.id.chat_mention_member_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. The constructor
     * then narrows it to 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root at 0, bound views 1 to 5, and id-only
        // views 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.quarolor.chat.widget.ChatMentionMemberListView) bindings[9]
            , (com.pelvivio.lib.chatkit.messages.MessageInput) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // The bound views were found by their tags; the tags are cleared once the views are held
        // in fields.
        this.actionBarBack.setTag(null);
        this.actionBarMenu.setTag(null);
        this.input.setTag(null);
        this.muteIcon.setTag(null);
        this.unreadCountLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Schedules the first pass with every view refreshed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on any thread. The lock keeps a bit set here from being lost while
        // executeBindings swaps the mask to zero.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Defers the pass, so several setter calls in a row are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Entry point for callers that only know BR ids. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isBlocked == variableId) {
            setIsBlocked((java.lang.Boolean) variable);
        } else if (BR.isMute == variableId) {
            setIsMute((java.lang.Boolean) variable);
        } else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        } else if (BR.onMenuClicked == variableId) {
            setOnMenuClicked((android.view.View.OnClickListener) variable);
        } else if (BR.onUnreadCountClicked == variableId) {
            setOnUnreadCountClicked((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBlocked(@Nullable java.lang.Boolean IsBlocked) {
        // Only the mask is guarded by the lock; the field itself is written before the lock is
        // taken.
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, as an Observable, that the property changed.
        notifyPropertyChanged(BR.isBlocked);
        super.requestRebind();
    }

    @Override
    public void setIsMute(@Nullable java.lang.Boolean IsMute) {
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMute);
        super.requestRebind();
    }

    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    @Override
    public void setOnMenuClicked(@Nullable android.view.View.OnClickListener OnMenuClicked) {
        this.mOnMenuClicked = OnMenuClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onMenuClicked);
        super.requestRebind();
    }

    @Override
    public void setOnUnreadCountClicked(@Nullable android.view.View.OnClickListener OnUnreadCountClicked) {
        this.mOnUnreadCountClicked = OnUnreadCountClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onUnreadCountClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the mask in one locked step. A setter that runs during this pass sets
        // its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x21 is isBlocked's bit 0x1 plus the full-invalidation bit 0x20, and each check below
        // pairs its own bit with 0x20 the same way. Example: after only setIsMute(true), the mask
        // is 0x2, so only the mute check 0x22 matches.
        if ((dirtyFlags & 0x21L) != 0) {
            // read isBlocked ? View.GONE : View.VISIBLE
            boolean blocked = androidx.databinding.ViewDataBinding.safeUnbox(mIsBlocked);
            // GONE takes the input bar out of the layout rather than just hiding it.
            this.input.setVisibility(blocked ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read isMute ? View.VISIBLE : View.GONE
            boolean mute = androidx.databinding.ViewDataBinding.safeUnbox(mIsMute);
            this.muteIcon.setVisibility(mute ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null listener removes any listener set on an earlier pass.
            this.actionBarBack.setOnClickListener(mOnBackClicked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionBarMenu.setOnClickListener(mOnMenuClicked);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.unreadCountLayout.setOnClickListener(mOnUnreadCountClicked);
        }
    }
}
