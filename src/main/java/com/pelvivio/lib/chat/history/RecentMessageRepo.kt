package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import java.util.Date

/**
 * One row per conversation (room or peer, keyed by its bare JID): the last message and the unread count.
 */
class RecentMessageRepo(db: ChatDatabase) {

    private val dao = db.recentMessageDao()

    /**
     * Adds a row for each group that has none yet, dated by the group's creation, so its room can be
     * joined with history from then on.
     */
    suspend fun createRecentGroupMessages(groups: List<GroupEntity>) {
        // There is one lookup per group. Existing rows are left untouched, keeping their last
        // message and unread count.
        groups.filter { dao.findRecentMessageBy(it.groupJid) == null }.forEach {
            // createdDate is taken as milliseconds since the epoch, as Date(Long) expects.
            dao.insertOrUpdate(RecentMessageEntity(bareJidStr = it.groupJid,
                threadId = ChatSessionIdUtils.buildGroupChatSessionId(it.groupJid),
                recentMessageTimestamp = Date(it.createdDate), isGroupChat = true))
        }
    }

    suspend fun deleteRecentGroupMessages(groups: List<GroupEntity>) =
        dao.deleteGroupRecentMessages(groups.map { it.groupJid })

    suspend fun findRecentMessageBy(bareJidStr: String): RecentMessageEntity? = dao.findRecentMessageBy(bareJidStr)

    suspend fun deleteRecentMessage(bareJidStr: String) = dao.deleteRecentMessage(bareJidStr)

    suspend fun recentMessageTimestamps(): Map<String, Date> =
        dao.allRecentMessagesList().associate { it.bareJidStr to it.recentMessageTimestamp }

    suspend fun insertOrUpdate(recentMessage: RecentMessageEntity) = dao.insertOrUpdate(recentMessage)
}
