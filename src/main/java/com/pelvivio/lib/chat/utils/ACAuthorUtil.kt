/*
 * Builds an ACAuthor for a chat member and uses the group's stored display name when a non-empty
 * one exists. Otherwise it falls back to a name derived from the member JID.
 */
package com.pelvivio.lib.chat.utils

import android.util.Log
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.database.entities.extension.displayName
import com.pelvivio.lib.chat.transfer.ACAuthor

class ACAuthorUtil {
    companion object {

        const val TAG = "ActiveChat: ACAuthorUtil"

        /**
         * if local record have displayName, return it, else use displayName of jid
         */
        suspend fun getAuthorBy(memberJid: String, groupJid: String?): ACAuthor {

            // A null groupJid, a missing ChatManager or repository, or an unknown member all leave
            // local null, which selects the JID fallback.
            val local = if (groupJid == null) null else ChatManager.instance?.groupRepo?.getGroupMemberByMemberId(memberJid,
                groupJid)?.displayName()

            val finalName = if (local.isNullOrEmpty()) {
                Log.d(TAG, "Can't find group member with memberJid:$memberJid, groupJid:${groupJid}")
                memberJid.jidAsDisplayName()
            } else {
                local
            }

            return ACAuthor(authorJidStr = memberJid, displayName = finalName, avatarUrl = local ?: "")
        }
    }
}
