/*
 * Callback interface that receives the room name of an invitation.
 */
package com.pelvivio.lib.chat.group

interface GroupInvitationListener {
    fun didReceivedInvitation(roomName: String)
}
