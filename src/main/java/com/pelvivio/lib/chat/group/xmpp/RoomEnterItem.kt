/*
 * Pairs a group entity with an optional, nullable timestamp as one value.
 */
package com.pelvivio.lib.chat.group.xmpp

import com.pelvivio.lib.chat.database.entities.GroupEntity
import java.util.Date

data class RoomEnterItem(
    val timestamp: Date?,
    val group: GroupEntity,
)
