/*
 * Callback for member removal; GroupManager reads a digit-only reason as a group id.
 */
package com.pelvivio.lib.chat.group

interface GroupMemberStatusListener {
    fun memberRemoved(reason: String?)
}
