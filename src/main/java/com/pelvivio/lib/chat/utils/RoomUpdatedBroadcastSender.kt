/*
 * Broadcasts CHAT_ROOM_UPDATED without extras, with setPackage limiting delivery to receivers
 * inside the sending app's package.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.Intent

object RoomUpdatedBroadcastSender {
    const val ACTION = "CHAT_ROOM_UPDATED"

    fun send(context: Context) {
        val intent = Intent()
        intent.action = ACTION
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
