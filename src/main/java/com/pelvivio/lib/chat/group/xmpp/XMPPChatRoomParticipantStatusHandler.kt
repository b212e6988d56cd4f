/*
 * Bridges Smack multi-user chat participant events to the app's GroupMemberStatusListener. Every
 * callback writes its event name to the debug log under TAG, and kicked is the only one that also
 * notifies the wrapped listener. Role, affiliation, nickname and ban changes stay log-only. The
 * handler keeps no state of its own beyond the listener passed in at construction.
 */
package com.pelvivio.lib.chat.group.xmpp

import android.util.Log
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import org.jxmpp.jid.EntityFullJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.parts.Resourcepart

class XMPPChatRoomParticipantStatusHandler(private val listener: GroupMemberStatusListener) : ParticipantStatusListener {

    companion object {
        private val TAG = "DestroyActiveChat: ${this::class.java.simpleName}"
    }

    override fun joined(participant: EntityFullJid) {
        Log.d(TAG, "joined")
    }

    override fun left(participant: EntityFullJid) {
        Log.d(TAG, "left")
    }

    override fun kicked(participant: EntityFullJid, actor: Jid?, reason: String?) {
        Log.d(TAG, "kicked")

        // Only the reason is forwarded, and it may be null. The kicked participant and the actor
        // are dropped, so the listener cannot tell whose removal it is being told about.
        listener.memberRemoved(reason)
    }

    override fun voiceGranted(participant: EntityFullJid) {
        Log.d(TAG, "voiceGranted")
    }

    override fun voiceRevoked(participant: EntityFullJid) {
        Log.d(TAG, "voiceRevoked")
    }

    /**
     * A ban is logged but not forwarded, so GroupMemberStatusListener hears nothing when a
     * participant is banned.
     */
    override fun banned(participant: EntityFullJid, actor: Jid?, reason: String?) {
        Log.d(TAG, "banned")
    }

    override fun membershipGranted(participant: EntityFullJid) {
        Log.d(TAG, "membershipGranted")
    }

    override fun membershipRevoked(participant: EntityFullJid) {
        Log.d(TAG, "membershipRevoked")
    }

    override fun moderatorGranted(participant: EntityFullJid) {
        Log.d(TAG, "moderatorGranted")
    }

    override fun moderatorRevoked(participant: EntityFullJid) {
        Log.d(TAG, "moderatorRevoked")
    }

    override fun ownershipGranted(participant: EntityFullJid) {
        Log.d(TAG, "ownershipGranted")
    }

    override fun ownershipRevoked(participant: EntityFullJid) {
        Log.d(TAG, "ownershipRevoked")
    }

    override fun adminGranted(participant: EntityFullJid) {
        Log.d(TAG, "adminGranted")
    }

    override fun adminRevoked(participant: EntityFullJid) {
        Log.d(TAG, "adminRevoked")
    }

    override fun nicknameChanged(participant: EntityFullJid, newNickname: Resourcepart) {
        Log.d(TAG, "nicknameChanged")
    }
}
