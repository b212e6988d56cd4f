/*
 * Manages the multi-user chat rooms of one Smack connection. It joins, leaves and destroys rooms,
 * and it turns room presence into group events. setupXMPPChatRoomManager must run first, because
 * every other path needs the MultiUserChatManager it creates; until then the async methods do
 * nothing and the suspend ones throw. Joins, leaves and destruction all take the same Mutex, so
 * only one room operation runs at a time, even though the async methods launch one GlobalScope
 * coroutine per room. Joined rooms are recorded in XMPPMessageTransfer, and that record later
 * decides whether a dismissal presence is reported.
 */
package com.pelvivio.lib.chat.group.xmpp

import android.content.Context
import android.util.Log
import android.util.Pair

import com.pelvivio.lib.chat.database.Converters
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupInvitationListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupUserStatusListener
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection

import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.jivesoftware.smack.PresenceListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smackx.muc.InvitationListener
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.muc.packet.MUCUser
import org.jxmpp.jid.EntityJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart

class XMPPChatRoomManager(private val context: Context, private val smackConnection: XMPPSmackConnection, private val xmppMessageTransfer: XMPPMessageTransfer): InvitationListener , PresenceListener{

    private val TAG = "ActiveChat: " + this.javaClass.simpleName

    /**
     * Shared by every join, leave and destroy, so room operations on the connection never overlap.
     */
    private val mutex = Mutex()

    /**
     * Stays null until setup finds an XMPPConnection, and while it is null the async methods skip
     * their work.
     */
    private var multiUserChatManager: MultiUserChatManager? = null

    /**
     * Wraps the user status listener given to setup, if one was given; like
     * participantEventHandler, it is attached to each room as that room is joined.
     */
    private var userEventHandler: XMPPChatRoomUserStatusHandler?= null

    private var participantEventHandler: XMPPChatRoomParticipantStatusHandler? = null

    private var groupInvitationListener: GroupInvitationListener? = null

    private var groupDestructionListener: GroupDestructionListener? = null

    fun setupXMPPChatRoomManager(
        groupInvitationListener: GroupInvitationListener?,
        groupUserEventListener: GroupUserStatusListener?,
        groupMemberEventListener: GroupMemberStatusListener?,
        groupDestructionListener: GroupDestructionListener?
    ) {
        // A connection of any other type leaves every field unset, so the manager stays unusable
        // until this is called again with an XMPPConnection.
        val conn = smackConnection.connection as? XMPPConnection
        if (conn != null) {
            multiUserChatManager = MultiUserChatManager.getInstanceFor(conn).apply {
                // Asks Smack to rejoin its joined rooms by itself after a reconnect.
                setAutoJoinOnReconnect(true)
            }
            this.groupInvitationListener = groupInvitationListener
            this.groupDestructionListener = groupDestructionListener
            if (groupUserEventListener != null) {
                this.userEventHandler = XMPPChatRoomUserStatusHandler(groupUserEventListener)
            }
            if (groupMemberEventListener != null) {
                this.participantEventHandler =
                    XMPPChatRoomParticipantStatusHandler(groupMemberEventListener)
            }
        }
    }

    /**
     * Groups that are not joined are skipped. Each remaining room is left in its own coroutine,
     * and the mutex makes those leaves run one after another and never during a join. Failures are
     * only logged, so the caller does not learn which leaves failed.
     */
    fun leaveRoomsAsync(groupItems: List<GroupEntity>) {
        multiUserChatManager?.let { manager ->
            val mucList = groupItems.map {
                manager.getMultiUserChat(JidCreate.entityBareFrom(it.groupJid))
            }
            val joinedMucList = mucList.filter { it.isJoined }
            for (muc in joinedMucList) {
                GlobalScope.launch {
                    mutex.withLock {
                        try {
                            muc.leave()
                            Log.d(TAG, "performLeaveRoom success ✅")
                        } catch (e: Exception) {
                            Log.d(TAG, "performLeaveRoom error: $e")
                        }
                    }
                }
            }
        }
    }

    /** Leaves one room now (under the same lock as joins); throws when the server refuses. */
    suspend fun leaveRoom(groupJid: String) {
        val manager = multiUserChatManager ?: throw IllegalStateException("chat rooms are not set up")
        mutex.withLock {
            val muc = manager.getMultiUserChat(JidCreate.entityBareFrom(groupJid))
            // Leaving a room that is not joined does nothing and raises no error.
            if (muc.isJoined) muc.leave()
        }
    }

    /** Destroys one room on the server (owners only); throws when the server refuses. */
    suspend fun destroyRoom(groupJid: String) {
        val manager = multiUserChatManager ?: throw IllegalStateException("chat rooms are not set up")
        mutex.withLock {
            // The two nulls send the destruction with no alternate room and no reason.
            manager.getMultiUserChat(JidCreate.entityBareFrom(groupJid)).destroy(null, null)
        }
    }

    fun enterRoomsAsync(userJidStr: String, groupItems: List<GroupEntity>, timestamps: Map<String, Date>, forceJoin: Boolean){
        Log.d(TAG, "enterRoomsAsync 1")
        // Keeps a group when its room can be looked up and is either not yet joined or forceJoin
        // asks for a rejoin. For example, a joined room passes only when forceJoin is true. With
        // no manager, every group is dropped.
        val mucIdMap = groupItems.filter {
            val xmppGroupJid = JidCreate.entityBareFrom(it.groupJid)
            val muc = multiUserChatManager?.getMultiUserChat(xmppGroupJid) ?: return@filter false
            !(muc.isJoined && !forceJoin)
        }.map { RoomEnterItem(timestamps[it.groupJid], it) }.sortedByDescending { it.timestamp }
        if (mucIdMap.isNotEmpty()) {
            Log.d(TAG, "enterRoomsAsync 2")
            // The newest timestamps come first in launch order, and groups with no timestamp sort
            // last. Each launched join then waits for the shared mutex, so joins run one at a
            // time.
            for (item in mucIdMap) {
                GlobalScope.launch {
                    Log.d(TAG, "enterRoomsAsync 3")
                    tryEnterRoom(item.timestamp, item.group, forceJoin, userJidStr)
                }
            }
        } else {
            Log.d(TAG, "enterRoomsAsync no room need enter")
        }
    }

    private suspend fun tryEnterRoom(timestamp: Date?, group: GroupEntity, forceJoin: Boolean, userJidStr: String) {
            mutex.withLock {
                // A group missing from the timestamps map is never joined, because there is no
                // date to request history from.
                timestamp?.let {
                    Log.d(TAG, "tryEnterRoom 1")
                    performEnterRoom(group.groupJid, forceJoin, userJidStr, it, 0)
                } ?: run {
                    Log.d(TAG, "tryEnterRoom ❌1")
                    Log.d(TAG, "skip enter room: ${group.groupJid} because date is null")
                }
            }
    }

    private fun performEnterRoom(roomJidStr: String, forceJoin: Boolean, userJidStr: String, timestamp: Date?, retryTimes: Int): Boolean {
            try {
                Log.d(TAG, "performEnterRoom 1")
                val xmppGroupJid = JidCreate.entityBareFrom(roomJidStr)
                val muc = multiUserChatManager!!.getMultiUserChat(xmppGroupJid)
                // Checked again under the lock because an earlier coroutine may have joined this
                // room after enterRoomsAsync filtered it.
                if (muc.isJoined && !forceJoin) {
                    Log.d(TAG, "performEnterRoom 2 ✅")
                    Log.d(
                        TAG,
                        "✅skip enterRoomSync: roomJidStr: $roomJidStr" + " muc.isJoined : " + muc.isJoined + ", forceJoin:" + forceJoin
                    )
                    return true
                }

                val xmppUserJid = JidCreate.entityBareFrom(userJidStr)

                // The listeners are attached before joining so that events sent while entering are
                // already delivered. This manager also receives occupant presence here, which
                // feeds the dismissal check.
                muc.addUserStatusListener(userEventHandler)
                muc.addParticipantStatusListener(participantEventHandler)
                muc.addParticipantListener(this)

                // The nickname is the user's localpart, so user1@host enters as user1.
                // handleGroupDismissed relies on this when it recognises its own presence.
                val nickname = Resourcepart.from(xmppUserJid.localpart.toString())

                Log.d(TAG, "✅Start enterRoomSync: roomJidStr: $roomJidStr" + " timestamp: $timestamp" + " nickname: $nickname")

                // History is requested from just after the given timestamp; see
                // toRequestHistorySince.
                val requestHistorySince = timestamp?.let { it.toRequestHistorySince() }

                val builder = muc.getEnterConfigurationBuilder(nickname)
                builder.requestHistorySince(requestHistorySince)
                // Smack counts this timeout in milliseconds, so a join may wait up to five
                // minutes.
                builder.timeoutAfter(DEFAULT_TIMEOUT);
                muc.join(builder.build())

                // store manager muc info
                xmppMessageTransfer.saveXMPPRoom(roomJidStr, muc)

                Log.d(TAG, "✅Did enterRoomSync: roomJidStr: $roomJidStr" + " timestamp: $timestamp" + " nickname: $nickname")
                Pair.create<Boolean, Error>(true, null)
                Log.d(TAG, "performEnterRoom 3 ✅")
            } catch (e: Exception) {
                Log.d(TAG, "performEnterRoom ❌1")
                Log.d(TAG, "❌1 Did enterRoomSync error: ${e.message}")
                if (retryTimes < 0) {
                    performEnterRoom(roomJidStr, forceJoin, userJidStr,timestamp, retryTimes + 1)
                }
            }
            return false
    }

    override fun invitationReceived(
        conn: XMPPConnection,
        room: MultiUserChat,
        inviter: EntityJid,
        reason: String,
        password: String,
        message: Message,
        invitation: MUCUser.Invite
    ) {
        Log.d(TAG, "invitationReceived")
        groupInvitationListener!!.didReceivedInvitation(room.room.localpart.toString())
    }

    override fun processPresence(presence: Presence) {
        handleGroupDismissed(presence)
    }

    // Process Group Dismissed start
    private fun handleGroupDismissed(presence: Presence) {
        // A dismissal arrives as this user's own unavailable presence from the room. The sender's
        // resource, which is our nickname, must equal the localpart of the receiving user,
        // matching how performEnterRoom chooses nicknames.
        if (presence.type != Presence.Type.unavailable) { return }
        if (presence.to.localpartOrNull.toString() != presence.from.resourceOrEmpty.toString()) { return }
        val mucUser: MUCUser = presence.getExtension(ELEMENT_NAME_X, NAMESPACE_USER) as MUCUser
        val affiliation = mucUser.item.affiliation.toString()
        // Affiliation none means this user no longer belongs to the room; any other affiliation is
        // an ordinary departure and is ignored.
        if (!affiliation.equals(TYPE_NONE)) { return }
        val roomJidStr = presence.from.asBareJid().toString()

        // Only rooms that performEnterRoom stored in XMPPMessageTransfer are reported.
        if (xmppMessageTransfer.getXMPPRoom(roomJidStr) == null) {
            return
        }

        // The listener runs in its own coroutine, so the broadcast below is sent without waiting
        // for it to finish.
        GlobalScope.launch {
            groupDestructionListener?.groupDismissed(roomJidStr)
        }

        RoomUpdatedBroadcastSender.send(context)
    } // Process Group Dismissed end

    companion object {
        private const val DEFAULT_TIMEOUT: Long = 300000

        private const val ELEMENT_NAME_X = "x"

        private const val NAMESPACE_USER = "http://jabber.org/protocol/muc#user"

        private const val TYPE_NONE = "none"

        private const val ROOM_CONFIG_PUBLIC = "muc#roomconfig_publicroom"
        private const val ROOM_CONFIG_MEMBERS_ONLY = "muc#roomconfig_membersonly"
        private const val ROOM_CONFIG_PERSISTENT = "muc#roomconfig_persistentroom"
    }
}

/**
 * Moves the date one unit later on the Converters timestamp scale, so history starts after the
 * given date rather than at it; a timestamp t becomes t + 1.
 */
fun Date.toRequestHistorySince(): Date =
    Converters().let { it.timestampToDate(it.dateToTimestamp(this) + 1) }
