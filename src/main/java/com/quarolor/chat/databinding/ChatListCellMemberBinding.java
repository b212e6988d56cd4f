/*
 * Declares the binding type for the member cell layout: ten bindable properties describing one
 * room member row, plus seven view references passed in by the subclass constructor. Each property
 * is a protected field with a public getter here and an abstract setter that the subclass
 * implements. The static factories inflate or bind R.layout.chat_list_cell_member, using the
 * DataBindingUtil default component unless one is supplied. Because the flags are boxed Boolean,
 * any of them may be null, and each getter returns null until its setter has run.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.chat.R;
import com.quarolor.chat.repo.model.RoomMember;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ChatListCellMemberBinding extends ViewDataBinding {

    /**
     * Boxed rather than primitive, so null is a separate state from false for every flag field
     * here.
     */
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected Boolean mIsInActive;
    @Bindable
    protected Boolean mIsMe;
    @Bindable
    protected Boolean mIsNew;
    @Bindable
    protected RoomMember mMember;
    @Bindable
    protected String mNickName;
    /**
     * Listener fields are nullable like the rest, and a null value is stored as is.
     */
    @Bindable
    protected View.OnClickListener mOnEditNickNameClicked;
    @Bindable
    protected View.OnClickListener mOnOptionClicked;
    @Bindable
    protected Boolean mShowMemberFamilyRelationship;
    @Bindable
    protected Boolean mShowOption;

    /**
     * The seven view arguments come from the subclass's mapped layout and are stored once; the
     * fields are final, so they cannot be replaced later.
     */
    protected ChatListCellMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, RecyclerView childrenList, ImageView icEdit, AppCompatImageView icOption
        , CircularRevealCardView tagAdmin, CircularRevealCardView tagInstructor, CircularRevealCardView tagMe
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.avatar = avatar;
        this.childrenList = childrenList;
        this.icEdit = icEdit;
        this.icOption = icOption;
        this.tagAdmin = tagAdmin;
        this.tagInstructor = tagInstructor;
        this.tagMe = tagMe;
    }
    /**
     * Each setter is abstract, and getters only read the protected field, so a setter that does
     * not write that field leaves its getter unchanged.
     */
    public abstract void setEditable(@Nullable Boolean Editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    public abstract void setIsInActive(@Nullable Boolean IsInActive);

    @Nullable
    public Boolean getIsInActive() {
        return mIsInActive;
    }

    public abstract void setIsMe(@Nullable Boolean IsMe);

    @Nullable
    public Boolean getIsMe() {
        return mIsMe;
    }

    public abstract void setIsNew(@Nullable Boolean IsNew);

    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }

    public abstract void setMember(@Nullable RoomMember Member);

    @Nullable
    public RoomMember getMember() {
        return mMember;
    }

    public abstract void setNickName(@Nullable String NickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    public abstract void setOnEditNickNameClicked(@Nullable View.OnClickListener OnEditNickNameClicked);

    @Nullable
    public View.OnClickListener getOnEditNickNameClicked() {
        return mOnEditNickNameClicked;
    }

    public abstract void setOnOptionClicked(@Nullable View.OnClickListener OnOptionClicked);

    @Nullable
    public View.OnClickListener getOnOptionClicked() {
        return mOnOptionClicked;
    }

    public abstract void setShowMemberFamilyRelationship(@Nullable Boolean ShowMemberFamilyRelationship);

    @Nullable
    public Boolean getShowMemberFamilyRelationship() {
        return mShowMemberFamilyRelationship;
    }

    public abstract void setShowOption(@Nullable Boolean ShowOption);

    @Nullable
    public Boolean getShowOption() {
        return mShowOption;
    }

    /**
     * Marked NonNull and assigned in the constructor; tagAdmin, tagInstructor and tagMe share the
     * CircularRevealCardView type.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RecyclerView childrenList;
    @NonNull
    public final ImageView icEdit;
    @NonNull
    public final AppCompatImageView icOption;
    @NonNull
    public final CircularRevealCardView tagAdmin;
    @NonNull
    public final CircularRevealCardView tagInstructor;
    @NonNull
    public final CircularRevealCardView tagMe;
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ChatListCellMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatListCellMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatListCellMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the row is created without a parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatListCellMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatListCellMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_list_cell_member, null, false, bindingComponent);
    }
    public static ChatListCellMemberBinding bind(@NonNull View view) {
        // Binds an existing view inflated from the member layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatListCellMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having come from chat_list_cell_member.
        return (ChatListCellMemberBinding)bind(bindingComponent, view, R.layout.chat_list_cell_member);
    }
}
