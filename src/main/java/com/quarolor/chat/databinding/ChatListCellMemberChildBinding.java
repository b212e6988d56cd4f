/*
 * Declares the typed base for the child member row binding. It holds the two public views and the
 * three bindable values with their getters. Its static inflate and bind factories all tie the
 * binding to R.layout.chat_list_cell_member_child.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;
import com.quarolor.chat.repo.model.RoomMember;

public abstract class ChatListCellMemberChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final AppCompatImageView icOption;
    @Bindable
    protected RoomMember mMember;
    @Bindable
    protected Boolean mShowOption;
    @Bindable
    protected View.OnClickListener mOnOptionClicked;

    /**
     * The views arrive already resolved from the binding array, so these fields never change after
     * construction.
     */
    protected ChatListCellMemberChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, AppCompatImageView icOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icOption = icOption;
    }

    /**
     * The setters are abstract so the implementation can mark its own dirty bit for each value.
     * The getters only return the last value stored, which may be null.
     */
    public abstract void setMember(@Nullable RoomMember Member);

    @Nullable
    public RoomMember getMember(){
        return mMember;
    }
    public abstract void setOnOptionClicked(@Nullable android.view.View.OnClickListener OnOptionClicked);

    @Nullable
    public View.OnClickListener getOnOptionClicked(){
        return mOnOptionClicked;
    }
    public abstract void setShowOption(@Nullable Boolean showOption);

    @Nullable
    public Boolean getShowOption(){
        return mShowOption;
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that
     * take a component are deprecated.
     */
    @NonNull
    public static ChatListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatListCellMemberChildBinding>inflateInternal(inflater, R.layout.chat_list_cell_member_child, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add the returned
     * root view itself.
     */
    @NonNull
    public static ChatListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatListCellMemberChildBinding>inflateInternal(inflater, R.layout.chat_list_cell_member_child, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ChatListCellMemberChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatListCellMemberChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatListCellMemberChildBinding)bind(component, view, R.layout.chat_list_cell_member_child);
    }
}
