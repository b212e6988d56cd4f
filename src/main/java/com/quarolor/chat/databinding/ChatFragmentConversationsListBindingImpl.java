/*
 * Binds a conversation-list screen to a ConversationListVM and an optional alert click listener,
 * keeping loading, error, empty and list views in step with seven LiveData values from the view
 * model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * values whose bits are set, and writes results to the views through shared binding adapter
 * functions. Visibilities that combine several values record intermediate true/false results as
 * extra bits above 0x200, and those bits trigger reads of the values they depend on. A full
 * invalidation (0x200) also rebinds fixed strings and theme colours, and the nested
 * OnRefreshListenerImpl forwards the swipe gesture to the view model.
 */
package com.quarolor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatFragmentConversationsListBindingImpl extends ChatFragmentConversationsListBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each id maps to its slot in the bindings
        // array, so slots 16 to 18 are the two ImageViews and the progress bar passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_messages, 16);
        sViewsWithIds.put(R.id.ic_no_messages, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id are kept as fields because executeBindings writes to them:
     * mboundView12 and mboundView14 get the no-messages text, mboundView6 and mboundView8 fixed
     * status text, mboundView9 the message error, and mboundView5 toggles with contentLoading.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Bits 0x1 to 0x40 are the LiveData fields by local id 0 to 6, 0x80 the alert listener, 0x100
     * the view model and 0x200 a full rebind. Starting at -1 makes hasPendingBindings report work
     * until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * Locates the 19 views under root (slots 0 to 18) using the id table above and hands the array
     * to the private constructor.
     */
    public ChatFragmentConversationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatFragmentConversationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. Each cast depends on slot order, so the
        // indices here must stay in step with the layout's bound views.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Each bound view has its tag cleared once it is located, so it no longer carries the
        // marker mapBindings used to find it.
        this.btnConnect.setTag(null);
        this.btnReload.setTag(null);
        this.chatAlert.setTag(null);
        this.chatAlertContent.setTag(null);
        this.connectionErrorLayout.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messagesErrorLayout.setTag(null);
        this.noMessagesLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; nothing from the view model is shown until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings includes 0x200, apart from the derived bits that the pass sets
                // itself.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and callbacks use, so a bit set on another thread
        // is seen here.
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
        if (BR.onAlertClicked == variableId) {
            setOnAlertClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.chat.vm.ConversationListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x80. Only the 0x280 check in executeBindings reads that
     * bit, so a new listener just re-sets the click listener on chatAlertContent and leaves the
     * other views alone.
     */
    @Override
    public void setOnAlertClicked(@Nullable android.view.View.OnClickListener OnAlertClicked) {
        this.mOnAlertClicked = OnAlertClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onAlertClicked);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which every LiveData mask includes. The next pass therefore re-reads all
     * seven LiveData values from the new view model, moves observer registrations to them and
     * repoints the refresh listener. A null view model makes every value read as false or null.
     */
    @Override
    public void setViewModel(@Nullable com.quarolor.chat.vm.ConversationListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local id given to updateLiveDataRegistration. Ids 0 to 6 map to the handlers
     * below, and an unknown id returns false so no rebind is requested. Example: a change to
     * contentError (id 3) sets 0x8 and returns true, and the base class then requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the catch-all field id, which LiveData changes report, and marks
     * its own bit; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only setRefreshing on swipeRefreshLayout.
     */
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the errorText adapter on mboundView14.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects messagesErrorLayout and noMessagesLayout through the 0x328 and 0x368 masks.
     */
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects chatAlert, listView and swipeRefreshLayout visibility through 0x311 and
     * 0x371.
     */
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in every mask that gates a layout on an empty message error, because that
     * message hides the content states.
     */
    private boolean onChangeViewModelMessageError(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects noMessagesLayout and, through the OR with showNotLoading,
     * swipeRefreshLayout.
     */
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, reads each changed LiveData and
     * re-registers its observer, derives the visibilities, then writes only to views whose masks
     * match the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and causes a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both colours stay 0 unless a full rebind reads the theme; they are only applied under
        // 0x200.
        int colorPrimary = 0;
        int bgPrimary80 = 0;
        // Fields are read once into locals so the whole pass works with one listener and one view
        // model.
        android.view.View.OnClickListener onAlertClicked = mOnAlertClicked;
        com.quarolor.chat.vm.ConversationListVM viewModel = mViewModel;
        int viewModelErrorFallbackText = 0;
        OnRefreshListenerImpl viewModelSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        java.lang.Boolean viewModelContentLoadingValue = null;
        boolean viewModelContentLoadingValueBoolean = false;
        boolean viewModelSwipeLoadingValueBoolean = false;
        java.lang.Throwable viewModelErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        java.lang.Boolean viewModelContentErrorValue = null;
        boolean viewModelContentErrorValueBoolean = false;
        boolean viewModelContentShowValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageError = null;
        java.lang.String viewModelMessageErrorValue = null;
        boolean viewModelMessageErrorEmpty = false;
        int viewModelMessageErrorEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        java.lang.Boolean viewModelContentEmptyValue = null;
        boolean viewModelContentEmptyValueBoolean = false;

        if ((dirtyFlags & 0x200L) != 0) {
                // A null colour theme leaves both colours at 0.
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read theme
                    colorPrimary = colorTheme.getColorPrimary();
                    bgPrimary80 = colorTheme.getBgPrimary80();
                }
        }
        // The fallback string id is prepared whenever error, the view model or a full rebind is
        // dirty, matching the 0x304 write to mboundView14.
        if (((dirtyFlags & 0x304L) != 0)) {
                // fallback text shown when the error has no message
                viewModelErrorFallbackText = R.string.network_error_no_connection;
        }
        // 0x37f covers all seven LiveData bits plus 0x300; each inner block re-reads one LiveData
        // only when its own bit or 0x300 is set.
        if (((dirtyFlags & 0x37fL) != 0)) {

            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.contentLoading
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    // Registering under id 0 on every read moves the observer when the view model
                    // returns a different LiveData and removes it when the LiveData is null; later
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelContentLoading);

                    if (viewModelContentLoading != null) {
                        // read viewModel.contentLoading.getValue()
                        viewModelContentLoadingValue = viewModelContentLoading.getValue();
                    }

                    // read safeUnbox(viewModel.contentLoading.getValue())
                    viewModelContentLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingValue);
            }
            if (((dirtyFlags & 0x302L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;

                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                    updateLiveDataRegistration(1, viewModelSwipeLoading);

                    // read safeUnbox(viewModel.swipeLoading.getValue())
                    viewModelSwipeLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
            }
            // The error Throwable stays nullable and is passed to errorText as is.
            if (((dirtyFlags & 0x304L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(2, viewModelError);

                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorValue = viewModelError.getValue();
                    }
            }
            if (((dirtyFlags & 0x328L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.contentError
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(3, viewModelContentError);

                    if (viewModelContentError != null) {
                        // read viewModel.contentError.getValue()
                        viewModelContentErrorValue = viewModelContentError.getValue();
                    }

                    // read safeUnbox(viewModel.contentError.getValue())
                    viewModelContentErrorValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorValue);
                // Records contentError as 0x8000 (true) or 0x4000 (false). 0x8000 later forces a
                // messageError read, because messagesErrorLayout also depends on it.
                if((dirtyFlags & 0x328L) != 0) {
                    if(viewModelContentErrorValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x371 includes contentLoading, messageError and contentEmpty because
            // swipeRefreshLayout visibility is derived from all four values.
            if (((dirtyFlags & 0x371L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;

                    if (viewModel != null) {
                        // read viewModel.contentShow
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    updateLiveDataRegistration(4, viewModelContentShow);

                    // read safeUnbox(viewModel.contentShow.getValue())
                    viewModelContentShowValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
                if((dirtyFlags & 0x371L) != 0) {
                    // 0x200000 (contentShow true) is the only case where contentLoading matters
                    // for the list, so it triggers the contentLoading read after this block.
                    if(viewModelContentShowValueBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.messageError
                        viewModelMessageError = viewModel.getMessageError();
                    }
                    updateLiveDataRegistration(5, viewModelMessageError);

                    if (viewModelMessageError != null) {
                        // read viewModel.messageError.getValue()
                        viewModelMessageErrorValue = viewModelMessageError.getValue();
                    }

                    // read TextUtils.isEmpty(viewModel.messageError.getValue())
                    viewModelMessageErrorEmpty = android.text.TextUtils.isEmpty(viewModelMessageErrorValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelMessageErrorEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.messageError.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMessageErrorEmptyViewGONEViewVISIBLE = ((viewModelMessageErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x368L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.contentEmpty
                        viewModelContentEmpty = viewModel.getContentEmpty();
                    }
                    updateLiveDataRegistration(6, viewModelContentEmpty);

                    if (viewModelContentEmpty != null) {
                        // read viewModel.contentEmpty.getValue()
                        viewModelContentEmptyValue = viewModelContentEmpty.getValue();
                    }

                    // read safeUnbox(viewModel.contentEmpty.getValue())
                    viewModelContentEmptyValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmptyValue);
                if((dirtyFlags & 0x368L) != 0) {
                    // 0x800 (contentEmpty true) triggers a contentError read later, since an empty
                    // list needs the error state to decide on the no-messages layout.
                    if(viewModelContentEmptyValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if (((dirtyFlags & 0x300L) != 0)) {

                    // With a null view model the local listener stays null, so the later
                    // setOnRefreshListener removes any earlier listener.
                    if (viewModel != null) {

                        // One listener object serves every pass and is only repointed at the
                        // current view model.
                        if (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                            // reuse viewModel.swipeRefreshLayoutOnRefreshListener
                            mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                        }
                        // set viewModel_swipeRefreshLayoutOnRefreshListener onRefresh
                        viewModelSwipeRefreshLayoutOnRefreshListener = mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                    }
            }
        }

        // safeUnbox(viewModel.contentShow.getValue()) ? !safeUnbox(viewModel.contentLoading.getValue()) : false
        boolean viewModelContentShowNotLoading = false;
        // When contentShow is true but contentLoading was not dirty, its first block was skipped,
        // so contentLoading is read and registered here. A null LiveData falls back to the value
        // read earlier.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(0, viewModelContentLoading);

                viewModelContentLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : viewModelContentLoadingValue);
                viewModelContentShowNotLoading = !viewModelContentLoadingValueBoolean;
        }
        if ((dirtyFlags & 0x371L) != 0) {
                // With contentShow false the result is false whatever contentLoading holds.
                // Example: show true and loading false gives true and sets 0x20000; show true and
                // loading true gives false and sets 0x10000.
                if (!viewModelContentShowValueBoolean) {
                    viewModelContentShowNotLoading = false;
                }
            if((dirtyFlags & 0x371L) != 0) {
                if(viewModelContentShowNotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
                // No relevant bit is dirty, so the value stays false and no view that uses it is
                // written.
                viewModelContentShowNotLoading = false;
        }
        // When the list is not shown (0x10000), contentEmpty decides the OR below, so it is read
        // if its own block did not run, and its true/false bit is recorded again for the
        // no-messages checks.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(6, viewModelContentEmpty);

                viewModelContentEmptyValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : viewModelContentEmptyValue);
            if((dirtyFlags & 0x368L) != 0) {
                if(viewModelContentEmptyValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // viewModelContentShowNotLoading ? true : safeUnbox(viewModel.contentEmpty.getValue())
        boolean viewModelContentShowNotLoadingOrEmpty = false;
        if ((dirtyFlags & 0x371L) != 0) {
                // showNotLoading OR contentEmpty. A shown, loaded list gives true whatever
                // contentEmpty holds; a hidden list gives true only when contentEmpty is true.
                viewModelContentShowNotLoadingOrEmpty = viewModelContentShowNotLoading ? true : viewModelContentEmptyValueBoolean;
            if((dirtyFlags & 0x371L) != 0) {
                if(viewModelContentShowNotLoadingOrEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // safeUnbox(viewModel.contentEmpty.getValue()) ? !safeUnbox(viewModel.contentError.getValue()) : false
        boolean viewModelContentEmptyNoError = false;
        // Only an empty list needs contentError. The inversion at the end means an error hides the
        // no-messages layout.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(3, viewModelContentError);

                viewModelContentErrorValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : viewModelContentErrorValue);
            if((dirtyFlags & 0x328L) != 0) {
                if(viewModelContentErrorValueBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                viewModelContentEmptyNoError = !viewModelContentErrorValueBoolean;
        }
        // When the swipe area may show (0x800000), it still depends on messageError, so that value
        // is read and registered here if needed.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    viewModelMessageError = viewModel.getMessageError();
                }
                updateLiveDataRegistration(5, viewModelMessageError);

                if (viewModelMessageError != null) {
                    viewModelMessageErrorValue = viewModelMessageError.getValue();
                }
                viewModelMessageErrorEmpty = android.text.TextUtils.isEmpty(viewModelMessageErrorValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelMessageErrorEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x368L) != 0) {
                // A non-empty list makes contentEmptyNoError false; the outcome is recorded as
                // 0x2000 (true) or 0x1000 (false).
                if (!viewModelContentEmptyValueBoolean) {
                    viewModelContentEmptyNoError = false;
                }
            if((dirtyFlags & 0x368L) != 0) {
                if(viewModelContentEmptyNoError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
                viewModelContentEmptyNoError = false;
        }

        boolean swipeRefreshLayoutVisible = false;
        // Visible only when showNotLoadingOrEmpty holds and messageError is empty. Example: list
        // shown and messageError "" makes it visible; messageError "x" hides it while
        // connectionErrorLayout shows.
        if (((dirtyFlags & 0x371L) != 0) && viewModelContentShowNotLoadingOrEmpty) {
                swipeRefreshLayoutVisible = viewModelMessageErrorEmpty;
        }
        // 0xa000 means contentError is true or contentEmptyNoError is true; each of those layouts
        // is also gated on an empty messageError, so that value is read here if needed.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (viewModel != null) {
                    viewModelMessageError = viewModel.getMessageError();
                }
                updateLiveDataRegistration(5, viewModelMessageError);

                if (viewModelMessageError != null) {
                    viewModelMessageErrorValue = viewModelMessageError.getValue();
                }
                viewModelMessageErrorEmpty = android.text.TextUtils.isEmpty(viewModelMessageErrorValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelMessageErrorEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        boolean noMessagesLayoutVisible = false;
        if ((dirtyFlags & 0x368L) != 0) {
                // Shown only for an empty list with no content error and no message error.
                noMessagesLayoutVisible = viewModelContentEmptyNoError ? viewModelMessageErrorEmpty : false;
        }
        boolean messagesErrorLayoutVisible = false;
        if ((dirtyFlags & 0x328L) != 0) {
                // Shown only for a content error with no message error, so a message error takes
                // precedence over all content states.
                messagesErrorLayoutVisible = viewModelContentErrorValueBoolean ? viewModelMessageErrorEmpty : false;
        }

            // Fixed strings and theme colours are written only on a full rebind; later LiveData
            // changes leave them untouched.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read @string/chat_connect
                    java.lang.String btnConnectStringChatConnect = btnConnect.getResources().getString(R.string.chat_connect);
                    // read @string/theme_reload
                    java.lang.String btnReloadStringThemeReload = btnReload.getResources().getString(R.string.theme_reload);
                    // read @string/chat_please_be_aware_that_any
                    java.lang.String chatAlertContentStringChatPleaseBeAwareThatAny = chatAlertContent.getResources().getString(R.string.chat_please_be_aware_that_any);
                    // read @string/chat_no_messages
                    java.lang.String mboundView12StringChatNoMessages = mboundView12.getResources().getString(R.string.chat_no_messages);
                    // read @string/chat_no_messages
                    java.lang.String mboundView14StringChatNoMessages = mboundView14.getResources().getString(R.string.chat_no_messages);
                    // read @string/chat_load_message_please_wait
                    java.lang.String mboundView6StringChatLoadMessagePleaseWait = mboundView6.getResources().getString(R.string.chat_load_message_please_wait);
                    // read @string/chat_you_are_disconnected_from_messages
                    java.lang.String mboundView8StringChatYouAreDisconnectedFromMessages = mboundView8.getResources().getString(R.string.chat_you_are_disconnected_from_messages);

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnConnect, btnConnectStringChatConnect);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnReload, btnReloadStringThemeReload);
                this.chatAlert.setCardBackgroundColor(bgPrimary80);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHtmlText(this.chatAlertContent, chatAlertContentStringChatPleaseBeAwareThatAny, false);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, mboundView12StringChatNoMessages);
                // On a full rebind mboundView14 gets this fixed text first and then the errorText
                // adapter call further down in the same pass.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView14, mboundView14StringChatNoMessages);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, mboundView6StringChatLoadMessagePleaseWait);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView8, mboundView8StringChatYouAreDisconnectedFromMessages);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout, colorPrimary);
            }
            // chatAlert and listView share one flag. 0x311 is narrower than 0x371 because
            // messageError and contentEmpty do not affect showNotLoading.
            if ((dirtyFlags & 0x311L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.chatAlert, viewModelContentShowNotLoading);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.listView, viewModelContentShowNotLoading);
            }
            // A view model change alone does not re-set this listener; only 0x80 or a full rebind
            // does.
            if ((dirtyFlags & 0x280L) != 0) {

                this.chatAlertContent.setOnClickListener(onAlertClicked);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // GONE when the message error is null or empty, VISIBLE otherwise; mboundView9
                // shows the same value as text.
                this.connectionErrorLayout.setVisibility(viewModelMessageErrorEmptyViewGONEViewVISIBLE);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, viewModelMessageErrorValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // The error and the fallback string id go to the adapter together.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.errorText(this.mboundView14, viewModelErrorValue, viewModelErrorFallbackText);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                // The loading row follows contentLoading directly, independent of contentShow.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, viewModelContentLoadingValueBoolean);
            }
            if ((dirtyFlags & 0x328L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.messagesErrorLayout, messagesErrorLayoutVisible);
            }
            if ((dirtyFlags & 0x368L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.noMessagesLayout, noMessagesLayoutVisible);
            }
            if ((dirtyFlags & 0x371L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.swipeRefreshLayout, swipeRefreshLayoutVisible);
            }
            if ((dirtyFlags & 0x300L) != 0) {

                // Null when there is no view model, which removes the refresh listener.
                this.swipeRefreshLayout.setOnRefreshListener(viewModelSwipeRefreshLayoutOnRefreshListener);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // The refreshing spinner follows swipeLoading only; no other bit affects it.
                this.swipeRefreshLayout.setRefreshing(viewModelSwipeLoadingValueBoolean);
            }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * The view model that receives refresh gestures, repointed on each pass through setValue.
         */
        private com.quarolor.chat.vm.ConversationListVM value;
        @Override
        public void onRefresh() {
            // Forwards the gesture to the stored view model.
            this.value.doOnRefresh();
        }

        /**
         * Returns this only for a non-null value, so the binding installs no listener that would
         * call doOnRefresh on null.
         */
        public OnRefreshListenerImpl setValue(com.quarolor.chat.vm.ConversationListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
