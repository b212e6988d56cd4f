/*
 * Concrete binding for the account screen, which keeps a bit set of the variables and observed
 * LiveData values that have changed. Typed setters store a variable, set its bit and request a
 * rebind. The view model's avatar URL and full name LiveData report changes through onFieldChange,
 * which sets their own bits. executeBindings takes and clears the bits under the object lock,
 * reads the values it needs with null checks and re-registers the LiveData observers. It then
 * applies text, visibility, listener and avatar updates guarded by bit masks. The constructor ends
 * with invalidateAll, so the first pass binds everything.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountActivityAccountBindingImpl extends MyaccountActivityAccountBinding {

    /**
     * No included layouts. sViewsWithIds places views that need only an id in slots 8 to 18 of the
     * bindings array; slots 0 to 7 hold the root and the views that take binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile, 8);
        sViewsWithIds.put(R.id.ll_user_bg, 9);
        sViewsWithIds.put(R.id.top_content, 10);
        sViewsWithIds.put(R.id.line_activity_check_in, 11);
        sViewsWithIds.put(R.id.line_change_language, 12);
        sViewsWithIds.put(R.id.line_membership_cards, 13);
        sViewsWithIds.put(R.id.line_favorit_facility, 14);
        sViewsWithIds.put(R.id.activity_wish_list, 15);
        sViewsWithIds.put(R.id.line_badges, 16);
        sViewsWithIds.put(R.id.bottom_content, 17);
        sViewsWithIds.put(R.id.app_version, 18);
    }
    /**
     * The root (slot 0) and the delete-account text (slot 7) have no field in the base class, so
     * they are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // one bit per local field and variable, plus 0x100 for "rebind everything"
    private long mDirtyFlags = -1L;

    public MyaccountActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total number of view slots, 0 through 18, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyaccountActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields this binding observes, slots 0 and 1 below. Each view
        // is cast from its mapped slot, in the order the base constructor expects.
        super(bindingComponent, root, 2
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[11]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[16]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[12]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[14]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are resolved, their binding-lookup tags are cleared and each tag is left
        // null.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myAccountBtnBack.setTag(null);
        this.signOut.setTag(null);
        this.tvSwitchAgency.setTag(null);
        this.userAvatar.setTag(null);
        this.userAvatarBg.setTag(null);
        this.username.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough for a full pass, because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the -1 left from construction before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts to the variable's type, so a wrong-typed value for a matched id throws
        // ClassCastException. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDeleteMyAccountClicked == variableId) {
            setOnDeleteMyAccountClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.agency == variableId) {
            setAgency((com.pelvivio.link.agency.api.domain.AgencyEntity) variable);
        }
        else if (BR.onBadgesClicked == variableId) {
            setOnBadgesClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onLogoutClicked == variableId) {
            setOnLogoutClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        // Each typed setter stores the value, sets its bit, notifies listeners of the property id
        // and schedules a rebind. Here bit 0x4 makes the next pass reattach the back button
        // listener.
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    public void setOnDeleteMyAccountClicked(@Nullable android.view.View.OnClickListener OnDeleteMyAccountClicked) {
        this.mOnDeleteMyAccountClicked = OnDeleteMyAccountClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onDeleteMyAccountClicked);
        super.requestRebind();
    }
    public void setAgency(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Agency) {
        this.mAgency = Agency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.agency);
        super.requestRebind();
    }
    public void setOnBadgesClicked(@Nullable android.view.View.OnClickListener OnBadgesClicked) {
        // This setter only stores the listener: it sets no bit, sends no notification, and
        // executeBindings never reads mOnBadgesClicked.
        this.mOnBadgesClicked = OnBadgesClicked;
    }
    public void setOnLogoutClicked(@Nullable android.view.View.OnClickListener OnLogoutClicked) {
        this.mOnLogoutClicked = OnLogoutClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onLogoutClicked);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.MyAccountViewModel ViewModel) {
        // Bit 0x80 is part of the 0x181, 0x180 and 0x182 masks. A new view model therefore
        // refreshes the avatars, the name and the delete text visibility, and it re-registers both
        // LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the avatar URL and 1
        // is the full name. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // LiveData changes arrive with BR._all. Setting 0x1 and returning true marks the binding
        // dirty, so the next pass rebinds only the avatar views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // Works like the avatar case, but bit 0x2 leads to rebinding only the username text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and the views receive these values when the agency, the
        // view model or a value inside them is missing.
        java.lang.String viewModelAvatarUrlGetValue = null;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        android.view.View.OnClickListener onDeleteMyAccountClicked = mOnDeleteMyAccountClicked;
        com.pelvivio.link.agency.api.domain.AgencyEntity agency = mAgency;
        android.view.View.OnClickListener onLogoutClicked = mOnLogoutClicked;
        com.pelvivio.link.my.account.view.MyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelFullNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
        java.lang.String agencyChildDisplayName = null;
        com.pelvivio.link.agency.api.domain.AgencyEntity agencyChild = null;
        boolean agencyIsVirtual = false;
        boolean viewModelIsCCM = false;

        // Mask 0x110 means the agency changed or a full pass is running. A null agency or a null
        // child leaves the display name null, and a null agency leaves isVirtual false.
        if ((dirtyFlags & 0x110) != 0) {


                if (agency != null) {
                    // read agency.child
                    agencyChild = agency.getChild();
                    // read agency.isVirtual
                    agencyIsVirtual = agency.getVirtual();
                }


                if (agencyChild != null) {
                    // read agency.child.displayName
                    agencyChildDisplayName = agencyChild.getDisplayName();
                }
        }
        // Example: a new avatar URL sets only 0x1. Then 0x1 & 0x183 and 0x1 & 0x181 are nonzero,
        // while 0x1 & 0x180 and 0x1 & 0x182 are zero, so only the avatar branch runs.
        if ((dirtyFlags & 0x183) != 0) {


            if ((dirtyFlags & 0x181) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 tracks whatever
                    // the current view model returns.
                    updateLiveDataRegistration(0, viewModelAvatarUrl);


                    // LiveData.getValue returns the current value at bind time, which is null if
                    // nothing has been set yet.
                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            // isCCM is a plain boolean getter that is not observed, so it is reread only when the
            // view model changes or on a full pass.
            if ((dirtyFlags & 0x180) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCCM
                        viewModelIsCCM = viewModel.isCCM();
                    }
            }
            if ((dirtyFlags & 0x182) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(1, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x108) != 0) {

            this.mboundView7.setOnClickListener(onDeleteMyAccountClicked);
        }
        // The delete and sign-out labels are fixed resource strings, so they are set only on a
        // full pass (0x100) and skipped on partial passes.
        if ((dirtyFlags & 0x100) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView7, this.mboundView7.getResources().getString(R.string.myaccount_delete_my_account));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.signOut, this.signOut.getResources().getString(R.string.myaccount_sign_out));
        }
        if ((dirtyFlags & 0x180) != 0) {

            // Visibility of the delete-account text follows viewModel.isCCM(); with no view model,
            // bindVisibility receives false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, viewModelIsCCM);
        }
        if ((dirtyFlags & 0x104) != 0) {

            this.myAccountBtnBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x140) != 0) {

            this.signOut.setOnClickListener(onLogoutClicked);
        }
        if ((dirtyFlags & 0x110) != 0) {

            // The switch-agency text gets the child agency's display name and its visibility from
            // getVirtual(). Both are written together under mask 0x110.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvSwitchAgency, agencyChildDisplayName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tvSwitchAgency, agencyIsVirtual);
        }
        if ((dirtyFlags & 0x181) != 0) {

            // The same avatar URL goes to the foreground avatar and to its background image; only
            // the last boolean argument differs.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindUserAvatarUrl(this.userAvatar, viewModelAvatarUrlGetValue, true);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindUserAvatarUrl(this.userAvatarBg, viewModelAvatarUrlGetValue, false);
        }
        if ((dirtyFlags & 0x182) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.username, viewModelFullNameGetValue);
        }
    }
}
