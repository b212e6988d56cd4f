/*
 * Pushes one banner notification into the summary layout: its subject and content as text, and its
 * ui settings as card background color, text color, close-button visibility and a start margin.
 * setNotification stores the entity, sets bit 0x1 and requests a rebind. executeBindings copies
 * and clears mDirtyFlags under the lock, then applies every notification-derived value together
 * when bit 0x1 or the full-rebind bit 0x2 is set. The "view more" label is written only on a full
 * rebind, which the constructor triggers through invalidateAll.
 */
package com.pelvivio.link.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.BR;
import com.pelvivio.link.notification.R;

public class NotificationBannerNotificationSummaryViewBindingImpl extends NotificationBannerNotificationSummaryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewMoreSection has an id but no expression, so it is found by id and placed in slot 8;
        // unlike the other views, its tag is not cleared.
        sViewsWithIds.put(R.id.viewMoreSection, 8);
    }
    /**
     * These views have expressions but no id: root (slot 0), margin container (3), subject text
     * (4), "view more" text (6) and icon (7).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView7;

    public NotificationBannerNotificationSummaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 are views with expressions and 8 is viewMoreSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationBannerNotificationSummaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.bannerBgCard.setTag(null);
        this.closeButton.setTag(null);
        this.contentTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.joanzapata.iconify.widget.IconTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both masks tested in executeBindings (0x3 and 0x2)
                // contain it, so this pass rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Only BR.notification is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.notification == variableId) {
            setNotification((com.pelvivio.link.notification.repo.domain.BannerNotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.pelvivio.link.notification.repo.domain.BannerNotificationEntity Notification) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // entity.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setNotification call made during
        // this pass set a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.notification.repo.domain.BannerNotificationEntity notification = mNotification;
        java.lang.String notificationContent = null;
        int notificationUiTextColor = 0;
        java.lang.String notificationSubject = null;
        int notificationUiBackgroundColor = 0;
        com.pelvivio.link.notification.repo.domain.BannerNotificationUi notificationUi = null;
        float textViewDimensionMboundView3AndroidDimenNotificationPadding0TextViewDimensionMboundView3AndroidDimenNotificationPadding10 = 0;
        boolean notificationUiEnableClose = false;

        // Defaults hold when the notification or its ui is null: colors stay 0, which as an ARGB
        // int is fully transparent, and enableClose stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notification != null) {
                    // read notification.subject
                    notificationSubject = notification.getSubject();
                    // read notification.content
                    notificationContent = notification.getContent();
                    // read notification.ui
                    notificationUi = notification.getUi();
                }


                // A notification without ui keeps all three defaults, so its card and text become
                // transparent and bindVisibility receives false for the close button.
                if (notificationUi != null) {
                    // read notification.ui.textColor
                    notificationUiTextColor = notificationUi.getTextColor();
                    // read notification.ui.backgroundColor
                    notificationUiBackgroundColor = notificationUi.getBackgroundColor();
                    // read notification.ui.enableClose
                    notificationUiEnableClose = notificationUi.getEnableClose();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationUiEnableClose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read notification.ui.enableClose ? @dimen/notification_padding_0 : @dimen/notification_padding_10
                textViewDimensionMboundView3AndroidDimenNotificationPadding0TextViewDimensionMboundView3AndroidDimenNotificationPadding10 = mboundView3.getResources().getDimension(notificationUiEnableClose ? R.dimen.notification_padding_0 : R.dimen.notification_padding_10);
        }
        // Example: setNotification gives flags 0x1, so this block runs and the 0x2 block below
        // does not, leaving the "view more" label as the first full pass set it.
        if ((dirtyFlags & 0x3L) != 0) {

                // The same textColor goes to the close button, content, subject, "view more" label
                // and icon.
                this.bannerBgCard.setCardBackgroundColor(notificationUiBackgroundColor);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.closeButton, notificationUiEnableClose);
                this.closeButton.setTextColor(notificationUiTextColor);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.contentTv, notificationContent);
                this.contentTv.setTextColor(notificationUiTextColor);
                // getDimension returns pixels. The value is notification_padding_0 when the close
                // button is enabled and notification_padding_10 otherwise, including when ui is
                // null.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindLayoutMarginStart(this.mboundView3, textViewDimensionMboundView3AndroidDimenNotificationPadding0TextViewDimensionMboundView3AndroidDimenNotificationPadding10);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, notificationSubject);
                this.mboundView4.setTextColor(notificationUiTextColor);
                this.mboundView6.setTextColor(notificationUiTextColor);
                this.mboundView7.setTextColor(notificationUiTextColor);
        }
        // The label comes from a string resource, not from the notification, so only a full rebind
        // rewrites it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, this.mboundView6.getResources().getString(R.string.notification_view_more));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): notification.ui.enableClose ? @dimen/notification_padding_0 : @dimen/notification_padding_10
        flag 3 (0x8L): notification.ui.enableClose ? @dimen/notification_padding_0 : @dimen/notification_padding_10
    flag mapping end*/
}
