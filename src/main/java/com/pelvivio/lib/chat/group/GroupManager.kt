/*
 * Connects chat-room events from the XMPP room manager to the group repository and to optional app
 * callbacks. setup() must run first, because it registers this object as the invitation,
 * user-status, member-status and destruction listener. An invitation is stored through the repo
 * before the invitation callback fires. A removal reason made only of digits is read as a group id
 * and fetched. Depending on the event, the group is then either deleted or reported to the member
 * callback. Dismissals delete the group in a coroutine and then notify the destruction callback.
 */
package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GroupManager(
    private val groupRepo: GroupRepo,
    private val xmppChatRoomManager: XMPPChatRoomManager
) : GroupInvitationListener, GroupUserStatusListener, GroupMemberStatusListener,
    GroupDestructionListener {

    /**
     * Invoked with the room name only after the repo has handled the invitation without error.
     */
    var groupInvitationListener: ((String?) -> Unit)? = null
    var groupMemberStatusListener: ((String) -> Unit)? = null
    var groupDestructionListener: ((String) -> Unit)? = null

    fun setup() {
        xmppChatRoomManager.setupXMPPChatRoomManager(
            this,
            this, this, this
        )
    }

    override fun didReceivedInvitation(roomName: String) {
        groupRepo.handleInvitation(roomName, object : Callback {
            override fun <T> completion(result: T?, error: ACError?) {
                if (error == null) {
                    groupInvitationListener?.invoke(roomName)
                }
            }
        })
    }

    override fun userRemoved(reason: String?) {
        // Only a non-empty, all-digit reason is used, and it is parsed as the group id; for
        // example "42" fetches group 42, while null, "" or "abc" does nothing.
        if (!reason.isNullOrEmpty() && reason.matches(Regex(NUMBER_REGEX))) {
            groupRepo.fetchGroup(reason.toLong(), object : Callback {
                override fun <T> completion(result: T?, error: ACError?) {
                    // Deletion runs in a coroutine, and the destruction callback receives the jid
                    // returned by removeGroup rather than the reason string.
                    if (error == null) GlobalScope.launch {
                        val jid = groupRepo.removeGroup((result as GroupEntityWithGroupMembers).group.groupJid)
                        notifyGroupDismissed(jid)
                    }
                }
            })
        }
    }

    override fun memberRemoved(reason: String?) {
        if (!reason.isNullOrEmpty() && reason.matches(Regex(NUMBER_REGEX))) {
            groupRepo.fetchGroup(reason.toLong(), object : Callback {
                override fun <T> completion(result: T?, error: ACError?) {
                    if (error == null) {
                        // The fetched result is cast to GroupEntityWithGroupMembers, and only its
                        // group jid is passed on.
                        groupMemberStatusListener?.invoke((result as GroupEntityWithGroupMembers).group.groupJid)
                    }
                }
            })
        }
    }

    override fun groupDismissed(roomJidStr: String) {
        // Both steps run in order in one coroutine, so listeners hear of the dismissal only after
        // the local group is removed.
        GlobalScope.launch {
            groupRepo.removeGroup(roomJidStr)
            notifyGroupDismissed(roomJidStr)
        }
    }

    private fun notifyGroupDismissed(roomJidStr: String) {
        groupDestructionListener?.invoke(roomJidStr)
    }

    companion object {
        private const val NUMBER_REGEX = "[0-9]+"
    }

}
