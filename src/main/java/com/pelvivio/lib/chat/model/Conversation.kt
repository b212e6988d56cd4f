/*
 * Describes one chat, one-to-one or group, as a Parcelable built by the companion factories.
 * fromUser sets participants to 2 and keeps no group; fromGroup uses the group JID, subject, an
 * empty avatar and the member count, and keeps the group entity for author lookups.
 */
package com.pelvivio.lib.chat.model

import android.os.Parcelable

import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.transfer.ACAuthor
import com.pelvivio.lib.chat.utils.ACAuthorUtil

import kotlinx.parcelize.Parcelize

@Parcelize
class Conversation(
    val barJidStr: String,
    val titleName: String,
    val avatar: String,
    val participants: Int,
    val type: ConversationType,
    val group: GroupEntityWithGroupMembers? = null
) : Parcelable {
    enum class ConversationType { USER, GROUP }

    /**
     * For a group conversation this yields the group JID, subject and empty avatar.
     */
    fun userAuthor() = ACAuthor(barJidStr, titleName, avatar)
    /**
     * Passes a null group JID when no group is held, as for conversations from fromUser.
     */
    suspend fun groupAuthor(memberJidStr: String) = ACAuthorUtil.getAuthorBy(memberJidStr, group?.group?.groupJid)

    companion object {
        private const val TAG: String = "Conversation"
        fun fromUser(user: ContactItem): Conversation {
            return Conversation(user.jabberId, user.displayName, user.headshotUrl, 2, ConversationType.USER)
        }
        fun fromGroup(group: GroupEntityWithGroupMembers): Conversation {
            return Conversation(group.group.groupJid, group.group.subject, "",  group.members.size, ConversationType.GROUP, group)
        }
    }
}
