/*
 * Binds the QR-code and membership-cards screen layout to five variables (member, OnSwitchClicked,
 * OnBackClicked, showSwitch, viewModel) and to one observed LiveData, the view model's
 * contentShow. Each setter stores its value, sets its bit in mDirtyFlags, notifies listeners and
 * asks for a rebind. executeBindings takes a snapshot of the bitmask, clears it under the lock,
 * recomputes only the values whose bits are set and writes them to the views. The contentShow
 * LiveData sits in local field 0, and its changes come back through onFieldChange as bit 0x1. The
 * constructor calls invalidateAll, so the first pass writes every view.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountActivityViewQrcodeAndMembershipCardsBindingImpl extends MyaccountActivityViewQrcodeAndMembershipCardsBinding {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots (5 to 9) in the
        // bindings array; slots 0 to 4 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 5);
        sViewsWithIds.put(R.id.back_button_placeholder, 6);
        sViewsWithIds.put(R.id.tab_bar_layout, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyaccountActivityViewQrcodeAndMembershipCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                                            bindingComponent, @NonNull View root) {
        // 10 is the total number of slots, indices 0 to 9, which mapBindings fills from the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MyaccountActivityViewQrcodeAndMembershipCardsBindingImpl(androidx.databinding.DataBindingComponent
                                                                             bindingComponent,
                                                                     View root,
                                                                     Object[] bindings) {
        // 1 is the number of observable local fields, and it covers only the contentShow LiveData
        // in slot 0; the casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
                , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
                , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
        );
        // The tags served only to find these views during mapping, so they are cleared once the
        // views are stored.
        this.backButton.setTag(null);
        this.btnMembershipCards.setTag(null);
        this.btnQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so that the binding can be looked up again from the
        // root.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes every value,
        // including the constant strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so setting only this bit forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the field starts as all ones, so a new binding
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else if (BR.OnSwitchClicked == variableId) {
            setOnSwitchClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showSwitch == variableId) {
            setShowSwitch((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
        this.mMember = Member;
        synchronized(this) {
            // Each setter follows the same order: store the value, set its own bit (member is
            // 0x2), notify, then request a rebind; for example, setMember(x) makes the next pass
            // refresh only the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setOnSwitchClicked(@Nullable android.view.View.OnClickListener OnSwitchClicked) {
        this.mOnSwitchClicked = OnSwitchClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnSwitchClicked);
        super.requestRebind();
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnBackClicked);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(@Nullable java.lang.Boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showSwitch);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contentShow LiveData that executeBindings registers.
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id leaves the flags unchanged
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the field cleared in one locked step, so a setter that runs
        // during the pass sets a bit for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.user.repo.domain.FamilyMemberEntity member = mMember;
        android.view.View.OnClickListener onSwitchClicked = mOnSwitchClicked;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        java.lang.Boolean showSwitch = mShowSwitch;
        com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsVM viewModel = mViewModel;
        boolean viewModelContentShowGetValue = false;
        java.lang.String memberDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        android.graphics.drawable.Drawable showSwitchDrawableEnd = null;
        boolean showSwitch1 = false;

        // 0x42 is member (0x2) or invalidate-all; a null member leaves the name null.
        if ((dirtyFlags & 0x42L) != 0) {

                if (member != null) {
                    // read member.displayName()
                    memberDisplayName = member.displayName();
                }
        }
        // 0x54 is OnSwitchClicked (0x4), showSwitch (0x10) or invalidate-all; showSwitch1 is also
        // computed when only the listener changes, because setOnClick needs it as the clickable
        // flag. A null showSwitch unboxes to false.
        if ((dirtyFlags & 0x54L) != 0) {

                // read showSwitch
                showSwitch1 = androidx.databinding.ViewDataBinding.safeUnbox(showSwitch);
            if((dirtyFlags & 0x50L) != 0) {
                if(showSwitch1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The icon is loaded only when showSwitch is true and its inputs changed; otherwise
            // the drawable stays null, which removes the end drawable.
            if ((dirtyFlags & 0x50L) != 0 && showSwitch1) {
                // read showSwitch ? @drawable/ic_switch : null
                showSwitchDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_switch);
            }
        }

        // 0x61 is contentShow (0x1), viewModel (0x20) or invalidate-all; a null view model or a
        // null LiveData value leaves the flag false.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentShow()
                    viewModelContentShow = viewModel.getContentShow();
                }

                // Points local field 0 at the current LiveData, or clears it when the LiveData is
                // null, so later changes to the value reach onFieldChange.
                updateLiveDataRegistration(0, viewModelContentShow);

                if (viewModelContentShow != null) {
                    // read viewModel.getContentShow().getValue()
                    viewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow.getValue());
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.backButton.setOnClickListener(onBackClicked);
        }
        // These label strings are constants, so they are written only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnMembershipCards, btnMembershipCards.getResources().getString(R.string.myaccount_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnQrCode, btnQrCode.getResources().getString(R.string.myaccount_qr_code));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // For example, showSwitch true puts ic_switch at the end of the name, and false or
            // null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, showSwitchDrawableEnd);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, memberDisplayName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same text view shows the member name, and its visibility follows contentShow.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, viewModelContentShowGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // When showSwitch1 is false the listener is still set, but the view is made not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, onSwitchClicked, showSwitch1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): member
        flag 2 (0x4L): OnSwitchClicked
        flag 3 (0x8L): OnBackClicked
        flag 4 (0x10L): showSwitch
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showSwitch is false
        flag 8 (0x100L): showSwitch is true
    flag mapping end*/
}
