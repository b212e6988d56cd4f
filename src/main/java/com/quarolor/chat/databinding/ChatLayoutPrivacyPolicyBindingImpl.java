/*
 * Binds the privacy policy layout to a ChatViewModel, watching two of its LiveData values through
 * local field slots 0 and 1 and rebuilding only the views whose inputs changed. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the mask,
 * registers the current LiveData, picks the linked or no-link notice string and pushes visibility,
 * colors and HTML text to the views. Bits are 0x1 loading changed, 0x2 policy changed, 0x4 primary
 * color, 0x8 view model and 0x10 full refresh; 0x20 and 0x40 exist only inside one pass to pick
 * the notice variant.
 */
package com.quarolor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatLayoutPrivacyPolicyBindingImpl extends ChatLayoutPrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by ID alone, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ChatLayoutPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots for the views at indices 0 to 4, with the content view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatLayoutPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks the loading LiveData and slot 1 the policy text
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask tested in executeBindings, so this forces a pass
                // that redoes all views.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.primaryColor == variableId) {
            setPrimaryColor((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.chat.vm.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimaryColor(@Nullable String PrimaryColor) {
        this.mPrimaryColor = PrimaryColor;
        synchronized(this) {
            // Bit 0x4 matches only the 0x1e mask, because the notice text is the one place the
            // color string is used.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.primaryColor);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quarolor.chat.vm.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1e, so a new view model re-registers both LiveData
            // values and recomputes the loading state and the notice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes; the slot number tells which one, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyPolicyLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyPolicy((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicyLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrivacyPolicyLoading, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicy(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrivacyPolicy, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryColor = mPrimaryColor;
        com.quarolor.chat.vm.ChatViewModel viewModel = mViewModel;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrivacyPolicy = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrivacyPolicyLoading = null;
        boolean viewModelPrivacyPolicyEmpty = false;
        java.lang.Boolean viewModelPrivacyPolicyLoadingGetValue = null;
        boolean viewModelPrivacyPolicyNotLoading = false;
        int colorThemeColorPrimary = 0;
        java.lang.String viewModelPrivacyPolicyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyLoadingGetValue = false;
        java.lang.String agencyName = null;
        java.lang.String privacyNoticeWithLink = null;
        java.lang.String privacyNoticeNoLink = null;
        java.lang.String privacyNotice = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.privacyPolicyLoading
                    viewModelPrivacyPolicyLoading = viewModel.getPrivacyPolicyLoading();
                }
            // Runs even when viewModel is null, so the slot then holds null and the previous view
            // model's LiveData stops feeding this binding.
            updateLiveDataRegistration(0, viewModelPrivacyPolicyLoading);


                if (viewModelPrivacyPolicyLoading != null) {
                    // read viewModel.privacyPolicyLoading.getValue()
                    viewModelPrivacyPolicyLoadingGetValue = viewModelPrivacyPolicyLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privacyPolicyLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyPolicyLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privacyPolicyLoading.getValue())
                viewModelPrivacyPolicyNotLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyLoadingGetValue;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.privacyPolicy
                    viewModelPrivacyPolicy = viewModel.getPrivacyPolicy();
                }
            // Same registration for slot 1, so a replaced view model's policy LiveData is swapped
            // out here.
            updateLiveDataRegistration(1, viewModelPrivacyPolicy);


                if (viewModelPrivacyPolicy != null) {
                    // read viewModel.privacyPolicy.getValue()
                    viewModelPrivacyPolicyGetValue = viewModelPrivacyPolicy.getValue();
                }


                // read TextUtils.isEmpty(viewModel.privacyPolicy.getValue())
                viewModelPrivacyPolicyEmpty = android.text.TextUtils.isEmpty(viewModelPrivacyPolicyGetValue);
            // Picks the variant for this pass only: an empty or null policy value sets 0x40 for
            // the no-link text, otherwise 0x20 for the linked text; the bits go into the local
            // copy, never into mDirtyFlags.
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelPrivacyPolicyEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The theme primary color is read only on a full refresh, and a null color theme leaves it
        // 0.
        if ((dirtyFlags & 0x10L) != 0) {



                // read Theme.INSTANCE
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                if (colorTheme != null) {
                    // read Theme.INSTANCE.colorPrimary
                    colorThemeColorPrimary = colorTheme.getColorPrimary();
                }
        }
        // Either variant bit means a notice must be formatted, and the agency name is read only in
        // that case.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.agencyName
                    agencyName = viewModel.getAgencyName();
                }

                // For a non-empty policy value the format receives that value and the agency name.
                if ((dirtyFlags & 0x20L) != 0) {
                        // read @string/chat_privacy_notice_content
                        privacyNoticeWithLink = content.getResources().getString(R.string.chat_privacy_notice_content, viewModelPrivacyPolicyGetValue, agencyName);
                }
                // For an empty or null policy value the format receives the primary color string
                // and the agency name instead.
                if ((dirtyFlags & 0x40L) != 0) {
                        // read @string/chat_privacy_notice_content_no_link
                        privacyNoticeNoLink = content.getResources().getString(R.string.chat_privacy_notice_content_no_link, primaryColor, agencyName);
                }
        }
        // Only the variant whose bit was set got formatted, so the other string is still null here
        // and never reaches the view.
        if ((dirtyFlags & 0x1eL) != 0) {
                // without a policy link the notice falls back to the no-link text
                privacyNotice = ((viewModelPrivacyPolicyEmpty) ? (privacyNoticeNoLink) : (privacyNoticeWithLink));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.content.setLinkTextColor(colorThemeColorPrimary);
            // The title string is bound only on a full refresh, since it depends on no variable.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, mboundView1.getResources().getString(R.string.chat_privacy_notice));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The HTML notice is rebound whenever the policy text, the color string or the view
            // model changed, or on a full refresh.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHtmlText(this.content, privacyNotice, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The scroll view gets the negation of the loading flag and the frame the flag itself;
            // safeUnbox turns a null loading value into false, so until a value arrives the scroll
            // view gets true and the frame false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, viewModelPrivacyPolicyNotLoading);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
