/*
 * Copies a push message's data map into nullable fields when it is constructed. A missing or
 * non-numeric notification_id becomes null, and a missing or unknown push_type falls back to
 * NORMAL.
 */
package com.pelvivio.link.notification.repo.domain

import android.util.Log
import com.google.firebase.messaging.RemoteMessage

class ALNotificationEntity(remoteMessage: RemoteMessage) {
    var notificationId: Long? = null
    var body: String? = null
    var source: String? = null
    var chatRoomJid: String? = null

    private var pushType: PushType = PushType.NORMAL

    init {
        Log.d("FM_LOG", "remote notifications ${remoteMessage.data}")
        notificationId = remoteMessage.data["notification_id"]?.toLongOrNull()
        body = remoteMessage.data["body"]
        pushType = PushType.fromValue(remoteMessage.data["push_type"]?.toIntOrNull())
        source = remoteMessage.data["source"]
        chatRoomJid = remoteMessage.data["chat_room_jid"]
    }

    fun isValid(): Boolean {
        // A null id counts as 0, so a message with a body and no id passes, while an id of -1
        // fails.
        return !body.isNullOrEmpty() && ((notificationId ?: 0L) >= 0L)
    }

    /**
     * Requires both the OPENFIRE source and a non-empty chat room jid.
     */
    fun isOpenFireMessage(): Boolean = (source == SOURCE_OPEN_FIRE && !chatRoomJid.isNullOrEmpty())

    enum class PushType(val value: Int) {
        NORMAL(1), BANNER(2);

        companion object {
            /**
             * A null or unmatched value, for example 3, yields NORMAL.
             */
            fun fromValue(value: Int?): PushType = entries.firstOrNull { it.value == value } ?: NORMAL
        }
    }

    companion object {
        const val SOURCE_OPEN_FIRE = "OPENFIRE"
    }
}
