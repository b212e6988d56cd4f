/*
 * Callback for a user's removal; GroupManager reads numeric reasons as group ids.
 */
package com.pelvivio.lib.chat.group

interface GroupUserStatusListener {
    fun userRemoved(reason: String?)
}
