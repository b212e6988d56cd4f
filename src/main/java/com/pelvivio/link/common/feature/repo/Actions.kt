package com.pelvivio.link.common.feature.repo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/** The in-app broadcast of the unread message count. */
object Actions {
    const val ACTION_NOTIFICATION_UNREAD_COUNT = "com.pelvivio.link.notification.UNREAD_COUNT"
    const val EXTRA_UNREAD_COUNT = "unread_count"
    const val EXTRA_CHAT_PERMITTED = "chat_permitted"

    abstract class NotificationUnReadCountReceiver : BroadcastReceiver() {
        abstract fun onReceiveUnReadCount(unreadCount: Int)

        override fun onReceive(context: Context, intent: Intent) {
            onReceiveUnReadCount(intent.getIntExtra(EXTRA_UNREAD_COUNT, 0))
        }
    }

    fun registerNotificationUnReadCount(context: Context, receiver: NotificationUnReadCountReceiver) {
        val filter = IntentFilter(ACTION_NOTIFICATION_UNREAD_COUNT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    fun sendNotificationUnReadCount(context: Context, unreadCount: Int, chatPermitted: Boolean) {
        context.sendBroadcast(
            Intent(ACTION_NOTIFICATION_UNREAD_COUNT)
                .setPackage(context.packageName)
                .putExtra(EXTRA_UNREAD_COUNT, unreadCount)
                .putExtra(EXTRA_CHAT_PERMITTED, chatPermitted)
        )
    }
}
