/*
 * Callback interface that receives the room jid string of a dismissed group.
 */
package com.pelvivio.lib.chat.group

interface GroupDestructionListener {
    fun groupDismissed(roomJidStr: String)
}
