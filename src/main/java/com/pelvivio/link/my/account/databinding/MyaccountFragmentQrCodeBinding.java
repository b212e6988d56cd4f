/*
 * Declares the typed view and variable holders for the QR code screen layout, plus static
 * factories that inflate that layout or bind an already inflated view of it. Three views are
 * exposed as final fields, and four bindable variables get getters and abstract setters. The
 * overloads without a component fetch the default component and forward to the deprecated
 * overloads, which delegate to ViewDataBinding with the layout resource. Writing the variables is
 * left to a subclass, which decides which of them trigger a rebind.
 */
package com.pelvivio.link.my.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

public abstract class MyaccountFragmentQrCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View bkg;
    @NonNull
    public final com.google.android.material.card.MaterialCardView codeContainer;
    @NonNull
    public final android.widget.ImageView codeImageView;
    // variables
    @Bindable
    protected com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM mActivityViewModel;
    @Bindable
    protected String mAvatarUrl;
    @Bindable
    protected com.pelvivio.link.user.repo.domain.FamilyMemberEntity mMember;
    @Bindable
    protected android.view.View.OnClickListener mOnRetryClicked;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers. The
     * three views must arrive in this order.
     */
    protected MyaccountFragmentQrCodeBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.view.View bkg
        , @NonNull com.google.android.material.card.MaterialCardView codeContainer
        , @NonNull android.widget.ImageView codeImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkg = bkg;
        this.codeContainer = codeContainer;
        this.codeImageView = codeImageView;
    }
    //getters and abstract setters
    public abstract void setActivityViewModel(@Nullable com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM ActivityViewModel);
    /**
     * Each getter returns the field as last assigned by its setter, null included, with no check.
     */
    public com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM getActivityViewModel() { return this.mActivityViewModel; }
    public abstract void setAvatarUrl(@Nullable String AvatarUrl);
    public String getAvatarUrl() { return this.mAvatarUrl; }
    public abstract void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member);
    public com.pelvivio.link.user.repo.domain.FamilyMemberEntity getMember() { return this.mMember; }
    public abstract void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked);
    public android.view.View.OnClickListener getOnRetryClicked() { return this.mOnRetryClicked; }

    @NonNull
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MyaccountFragmentQrCodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MyaccountFragmentQrCodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_qr_code, null, false, component);
    }
    /**
     * Wraps a view already inflated from myaccount_fragment_qr_code and casts the result to this
     * type.
     */
    public static MyaccountFragmentQrCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyaccountFragmentQrCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MyaccountFragmentQrCodeBinding)bind(component, view, R.layout.myaccount_fragment_qr_code);
    }
}
