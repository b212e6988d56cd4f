package com.pelvivio.lib.chat.group.xmpp

import com.pelvivio.lib.chat.group.GroupUserStatusListener
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smackx.muc.UserStatusListener
import org.jivesoftware.smackx.muc.packet.MUCUser
import org.jxmpp.jid.Jid

/**
 * Reports the user's own removal from a room (kicked, or membership taken away) with its reason.
 */
class XMPPChatRoomUserStatusHandler(private val listener: GroupUserStatusListener) : UserStatusListener {

    /**
     * Both kinds of removal reach the same callback, and reason may be null.
     */
    override fun kicked(actor: Jid?, reason: String?) {
        listener.userRemoved(reason)
    }

    override fun removed(mucUser: MUCUser?, presence: Presence?) {
        // The reason is null when the removal carries no item or no reason.
        listener.userRemoved(mucUser?.item?.reason)
    }
}
