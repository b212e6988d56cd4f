/*
 * Broadcasts the notification-received action within this app's package;
 * NotificationReceivedMessageReceiver listens for it by default after each posted notification.
 */
package com.pelvivio.link.notification.repo

import android.content.Context
import android.content.Intent

object NotificationReceivedMessageSender {
    const val ACTION: String = "notification_received_message"

    fun send(context: Context) {
        val intent = Intent().apply {
            action = ACTION
            `package` = context.packageName
        }
        context.sendBroadcast(intent)
    }
}
