/*
 * Binds the notification detail layout to three variables: a back-click listener, the hosting
 * detail activity and a notification message. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock, then writes only the views whose inputs changed. The subject, plain content and
 * formatted send date go to text views, and the listener goes to the back icon. Whether the
 * message has HTML content decides if the web view or the plain text view is shown.
 */
package com.pelvivio.link.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.BR;
import com.pelvivio.link.notification.R;

public class NotificationActivityNotificationDetailBindingImpl extends NotificationActivityNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id loading_layout into slot 7 of the eight-slot array.
        // The constructor wraps it with NotificationDetailLoadingViewBinding.bind, or passes null
        // when no such view exists.
        sViewsWithIds.put(R.id.loading_layout, 7);
    }
    /**
     * These views have expressions but no id. Slot 0 is the root, slot 2 receives the subject and
     * slot 3 the send date; slot 6 gets no value and only has its tag cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public NotificationActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (bindings[7] != null) ? com.pelvivio.link.notification.databinding.NotificationDetailLoadingViewBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[4]
            );
        // The layout's binding tags are cleared from each bound view, and setRootTag then stores
        // this binding on the root view.
        this.htmlContent.setTag(null);
        this.itBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtContent.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view even if no
        // variable is set afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xc, 0x9, 0xe), so one pass
                // writes all views. Assigning instead of OR-ing drops the single-variable bits,
                // which that pass covers anyway.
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
        // An unknown id returns false and changes nothing; a known id with a value of another type
        // fails in the cast.
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelvivio.link.notification.NotificationDetailActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.notification.repo.domain.NotificationMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        // Each setter follows the same order: store the field, set its bit (0x1 here, 0x2 for
        // activity, 0x4 for data), notify observers, then schedule the rebind.
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.pelvivio.link.notification.NotificationDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelvivio.link.notification.repo.domain.NotificationMessageEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs while views are
        // being written sets a fresh bit, which leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        com.pelvivio.link.notification.NotificationDetailActivity activity = mActivity;
        com.pelvivio.link.notification.repo.domain.NotificationMessageEntity data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataHtmlContent = null;
        java.lang.String activityGetDateStringDataSendDateDataSendDate = null;
        int dataHtmlContentDataHtmlContentEmptyJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.String dataSubject = null;
        int dataHtmlContentDataHtmlContentEmptyJavaLangStringViewVISIBLEViewGONE = 0;
        java.lang.Long dataSendDate = null;

        // 0xe covers activity, data or a full rebind, the inputs of the text and date values.
        // Example: setData alone gives flags 0x4, so the 0xe and 0xc blocks run and the 0x9 block
        // does not, leaving the back listener untouched.
        if ((dirtyFlags & 0xeL) != 0) {


            // TextUtils.isEmpty treats null and an empty string alike, so null data or missing
            // HTML hides the web view and shows the plain text view. Any non-empty HTML does the
            // reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.htmlContent
                    dataHtmlContent = data.getHtmlContent();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.subject
                    dataSubject = data.getSubject();
                }


                // read TextUtils.isEmpty(data.htmlContent) ? View.GONE : View.VISIBLE
                dataHtmlContentDataHtmlContentEmptyJavaLangStringViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(dataHtmlContent)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.htmlContent) ? View.VISIBLE : View.GONE
                dataHtmlContentDataHtmlContentEmptyJavaLangStringViewVISIBLEViewGONE = ((android.text.TextUtils.isEmpty(dataHtmlContent)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (data != null) {
                    // read data.sendDate
                    dataSendDate = data.getSendDate();
                }


                // This runs even when data is null, and getDateString then receives a null
                // sendDate; with no activity the date string stays null.
                if (activity != null) {
                    // read activity.getDateString(data.sendDate)
                    activityGetDateStringDataSendDateDataSendDate = activity.getDateString(dataSendDate);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.htmlContent.setVisibility(dataHtmlContentDataHtmlContentEmptyJavaLangStringViewGONEViewVISIBLE);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, dataSubject);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtContent, dataContent);
                this.txtContent.setVisibility(dataHtmlContentDataHtmlContentEmptyJavaLangStringViewVISIBLEViewGONE);
        }
        // 0x9 is the back listener bit or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.itBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, activityGetDateStringDataSendDateDataSendDate);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClicked
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
