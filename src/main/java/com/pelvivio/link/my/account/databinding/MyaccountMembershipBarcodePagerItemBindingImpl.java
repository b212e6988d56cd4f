/*
 * Fills one membership card page from five variables. Each setter ORs in its own bit and requests
 * a rebind: 0x1 listener, 0x2 timezone, 0x4 context, 0x8 membership, 0x10 pageInfo.
 * executeBindings then recomputes and writes only the values whose input bits, or the rebind-all
 * bit 0x20, are set. Context-based values need both membership and context, and the expiry text
 * also needs timezone. Nothing inside MembershipCard is observed, so a changed card shows only
 * after setMembership is called again.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

/**
 * Binds one membership card page: the card colour, name, pass number, uses and expiry of
 * membership (the expiry read in timezone), Renew only when the card can be renewed, and pageInfo.
 */
public class MyaccountMembershipBarcodePagerItemBindingImpl extends MyaccountMembershipBarcodePagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // membership_barcode has an id but no binding expression, so it is located by id into slot
        // 7, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.membership_barcode, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MyaccountMembershipBarcodePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 are the tagged bound views and 7 is the barcode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyaccountMembershipBarcodePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. bindings[2] is the pass-number view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passNoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask of executeBindings, so an invalidate rewrites every
                // bound view.
                mDirtyFlags = 0x20L;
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
        // Five ids are accepted; any other returns false, and a wrong type fails its cast.
        if (BR.onRenewClicked == variableId) {
            setOnRenewClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.timezone == variableId) {
            setTimezone((java.lang.String) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.membership == variableId) {
            setMembership((com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard) variable);
        }
        else if (BR.pageInfo == variableId) {
            setPageInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRenewClicked(@Nullable android.view.View.OnClickListener OnRenewClicked) {
        this.mOnRenewClicked = OnRenewClicked;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x21, so a new listener changes nothing but the Renew
            // button's click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onRenewClicked);
        super.requestRebind();
    }
    public void setTimezone(@Nullable java.lang.String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0x2e, so a timezone change redoes just the expiry text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x4 is in masks 0x2c and 0x2e, so colour, uses and expiry are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard Membership) {
        this.mMembership = Membership;
        synchronized(this) {
            // Bit 0x8 is in 0x28, 0x2c and 0x2e, so every card-derived view is redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.membership);
        super.requestRebind();
    }
    public void setPageInfo(@Nullable java.lang.String PageInfo) {
        this.mPageInfo = PageInfo;
        synchronized(this) {
            // Bit 0x10 reaches only the page-number view, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered for observation, so no change is reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock. A setter that runs during this pass sets a bit in the
        // fresh word and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All variables are read into locals once, after the flags are cleared, so one pass works
        // on a consistent snapshot.
        android.view.View.OnClickListener onRenewClicked = mOnRenewClicked;
        java.lang.String timezone = mTimezone;
        android.content.Context context = mContext;
        com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership = mMembership;
        java.lang.String pageInfo = mPageInfo;
        java.lang.String membershipName = null;
        java.lang.String membershipPassNo = null;
        // These defaults remain when inputs are missing: null texts, false for canRenew and 0 for
        // the colour.
        boolean membershipCanRenew = false;
        int membershipBgColorContext = 0;
        java.lang.String membershipUsesFromContext = null;
        java.lang.String membershipExpirationDateFromTimezoneContext = null;

        // 0x2e is the union of the three inner masks. A change to only the listener or pageInfo
        // therefore skips every card read.
        if ((dirtyFlags & 0x2eL) != 0) {

            // Mask 0x28 covers membership and rebind-all only; context or timezone changes leave
            // name, pass number and canRenew untouched.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (membership != null) {
                        // read membership.name
                        membershipName = membership.getName();
                        // read membership.passNo
                        membershipPassNo = membership.getPassNo();
                        // read membership.canRenew
                        membershipCanRenew = membership.getCanRenew();
                    }
            }
            // Example: setContext alone gives flags 0x4. 0x4 & 0x28 is 0, so the name block is
            // skipped, while 0x4 & 0x2c and 0x4 & 0x2e are non-zero, so colour, uses and expiry
            // are recomputed.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // The uses text is the myaccount_uses string, one space, then
                    // usesFrom(context). For instance, a resource reading Uses and a usesFrom of 3
                    // give "Uses 3".
                    if (membership != null && context != null) {
                        // read membership.bgColor(context)
                        membershipBgColorContext = membership.bgColor(context);
                        // read membership.usesFrom(context)
                        membershipUsesFromContext = context.getString(R.string.myaccount_uses) + " " + membership.usesFrom(context);
                    }
            }
            if ((dirtyFlags & 0x2eL) != 0) {

                    // If any of membership, context or timezone is missing, the expiry stays null
                    // and bindText receives null.
                    if (membership != null && context != null && timezone != null) {
                        // read membership.expirationDateFrom(timezone, context)
                        membershipExpirationDateFromTimezoneContext = context.getString(R.string.myaccount_expires) + " " + membership.expirationDateFrom(timezone, context);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            if (context != null) {
                // The colour is applied only when context is set. With a context but no
                // membership, the default 0 is passed.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView0, membershipBgColorContext);
            }
            // Runs even without a context, and then passes null text.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, membershipUsesFromContext);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, membershipName);
            // Without a membership, canRenew stays false and bindVisibility gets false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, membershipCanRenew);
            // Name and pass number come from the same mask, so they change together.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.passNoTv, membershipPassNo);
        }
        // Shares mask 0x2e with the computation above.
        if ((dirtyFlags & 0x2eL) != 0) {
            // api target 1

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, membershipExpirationDateFromTimezoneContext);
        }
        // Mask 0x21 is the listener bit or rebind-all. A null listener is set as null.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(onRenewClicked);
        }
        // Mask 0x30 is the pageInfo bit or rebind-all; null is passed through.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, pageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRenewClicked
        flag 1 (0x2L): timezone
        flag 2 (0x4L): context
        flag 3 (0x8L): membership
        flag 4 (0x10L): pageInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
