/*
 * Broadcasts the CHAT_ROOM_BLOCKED action with the BlockInfo attached as an extra, which receivers
 * read back under the BLOCK_INFO key.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.Intent

import com.pelvivio.lib.chat.mention.BlockInfo

object RoomBlockedBroadcastSender {
    const val ACTION = "CHAT_ROOM_BLOCKED"
    const val BLOCK_INFO = "BLOCK_INFO"

    fun send(context: Context, blockInfo: BlockInfo) {
        val intent = Intent()
        intent.action = ACTION
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.packageName)
        intent.putExtra(BLOCK_INFO, blockInfo)
        context.sendBroadcast(intent)
    }
}
