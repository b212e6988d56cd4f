package com.pelvivio.link.common.feature.utils

import android.app.NotificationManager
import android.content.Context
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger

object PushNotificationUtils {
    /** Clears the app's notifications and its icon badge (the badge follows the notifications). */
    fun resetAppIconBadgeNumberAndPushNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        UnreadMessageCountManger.sharedManager.reset()
    }
}
