package com.pelvivio.lib.chat.connections

import org.jivesoftware.smack.packet.Presence

/**
 * Delegate for when the XMPP [Presence] messages are received
 */
interface PresenceMessageListener {
    /**
     * Called for available presences only, with the full from and to JIDs.
     */
    fun onAvailablePresenceMessageReceived(presence: Presence)
}
