/*
 * Formats a group member's name for display.
 */
package com.pelvivio.lib.chat.database.entities.extension

import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

internal fun GroupMemberEntity.displayName(): String {
    // An empty lastName leaves a trailing space, e.g. "Ann ".
    return "$firstName $lastName"
}
