/*
 * Turns a multi-user-chat presence into a BlockInfo only when it reports a member as banned. The
 * room comes from the sender's bare JID, and the member, affiliation and role come from the
 * muc#user item. A missing extension or item, or anything that fails isValidBlock, gives null.
 */
package com.pelvivio.lib.chat.mention

import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smackx.muc.packet.MUCUser

fun Presence.getBlockInfo(): BlockInfo? {
    val jid = from.asBareJid().toString()
    val userNS = "http://jabber.org/protocol/muc#user"
    if (this.hasExtension(userNS)) {
        val mu = this.getExtension(userNS) as? MUCUser
        if (mu != null) {
            val userItem = mu.item
            if (userItem != null) {
                val blockInfo = BlockInfo(
                    roomJid = jid,
                    memberJid = userItem.jid.toString(),
                    affiliation = userItem.affiliation.name,
                    role = userItem.role.name
                )
                if (blockInfo.isValidBlock()) {
                    return blockInfo
                } else {
                    return null
                }
            }
        }
    }
    return null
}
