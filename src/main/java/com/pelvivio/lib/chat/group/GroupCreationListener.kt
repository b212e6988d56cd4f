/*
 * Callback pair that reports either the created group entity or an ACError.
 */
package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.error.ACError

interface GroupCreationListener {
    fun didCreatedGroup(channel: GroupEntity)
    fun didFailedCreateGroup(error: ACError)
}
