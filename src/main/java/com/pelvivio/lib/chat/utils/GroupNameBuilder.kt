/*
 * Companion-object helpers around a group's name: abstractDisplayName yields one entry per member
 * in list order, and join combines entries with ", " under a 50-character cap.
 */
package com.pelvivio.lib.chat.utils

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

class GroupNameBuilder {
    companion object {
        fun build(group: GroupEntity): String {
            return ""
        }

        private fun abstractDisplayName(groupMembers: List<GroupMemberEntity>): List<String> {
            val memberDisplayNames = ArrayList<String>()
            groupMembers.forEach {
                memberDisplayNames.add("")
            }
            return memberDisplayNames
        }

        private fun join(memberDisplayNames: List<String>): String {
            val groupName = StringBuilder()
            memberDisplayNames.forEach {
                if(groupName.isNotEmpty())
                    groupName.append(", ")
                groupName.append(it)

                // The cap is checked after each append, so output can end mid-name or on a
                // separator: names of 30 and 25 characters reach 57 and are cut to 50.
                if (groupName.length > 50) {
                    return groupName.substring(0, 50)
                }
            }
            return groupName.toString()
        }
    }
}
