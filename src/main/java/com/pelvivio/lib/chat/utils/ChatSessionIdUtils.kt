/*
 * Derives stable MD5 hex session ids for one-to-one chats and group rooms.
 */
package com.pelvivio.lib.chat.utils

import org.jivesoftware.smack.util.MD5
import org.jxmpp.jid.impl.JidCreate

object ChatSessionIdUtils {
    /**
     * The smaller JID goes first, so ("b","a") and ("a","b") both hash "a#b" and give the same id.
     */
    fun buildChatSessionId(jid1: String, jid2: String): String = MD5.hex(if (jid1 > jid2) "$jid2#$jid1" else "$jid1#$jid2")

    /**
     * 本地群 ChatSessionId 在相同 room 之间是一致
     */
    fun buildGroupChatSessionId(roomJid: String): String {
        // The room JID is parsed and re-serialized before hashing, so the id depends on its parsed
        // form rather than on the raw input string.
        return MD5.hex(JidCreate.entityBareFrom(roomJid).toString())
    }
}
