/*
 * Single check telling whether a given group entity is not blocked.
 */
package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.database.entities.GroupEntity

interface GroupRepoFilter {
    fun isGroupNotBlocked(group: GroupEntity): Boolean
}
