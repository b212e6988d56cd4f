/*
 * Stores and queries chat messages by passing most calls straight to a MessageDBStore built over
 * the given ChatDatabase. The repository adds only small rules of its own. Failed SQLite writes
 * are reported as false, null query results become empty lists, and group pages have a minimum
 * size. For bulk group deletion, RecentMessageRepo maps each group's JID to the bareJidStr of its
 * recent-message entry.
 */
package com.pelvivio.lib.chat.history

import android.database.sqlite.SQLiteException
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import java.util.Date
import kotlin.math.max

class MessageRepo(
    private val daoSession: ChatDatabase,
    private val recentMessageRepo: RecentMessageRepo
) : IMessageRepo {

    /**
     * One store per repository, sharing the same database session for every query and delete
     * below.
     */
    private val dataStore = MessageDBStore(daoSession)

    override suspend fun findMessageBy(messageId: String) =
        dataStore.findMessageBy(messageId)

    override suspend fun findMessageBy(
        senderBareJabberId: String,
        sendDate: Date,
        messageBody: String
    ) = dataStore.findMessageBy(senderBareJabberId, sendDate, messageBody)

    override suspend fun recordMessageItemEntity(
        message: MessageEntity,
        isSent: Boolean
    ): Boolean {
        // Sent messages use insertOrReplace, so writing one again overwrites its row, while
        // received ones use plain insert; any SQLiteException from either becomes false, and other
        // exceptions still propagate.
        return try {
            if (isSent) {
                dataStore.insertOrReplace(message)
            } else {
                dataStore.insert(message)
            }

            true
        } catch (e: SQLiteException) {
            false
        }
    }

    override suspend fun updateMessageItemEntity(message: MessageEntity) {
        dataStore.update(message)
    }

    override suspend fun removeMessageItemEntity() {
    }

    override suspend fun removeMessageItemEntities(message: RecentMessageEntity) {
        // The conversation's isGroupChat flag picks the path: groups are deleted by bareJidStr in
        // a one-element list, one-to-one chats by threadId.
        if (message.isGroupChat) {
            dataStore.deleteAllGroupsMessagesOf(listOf(message.bareJidStr))
        } else {
            dataStore.deleteOneToOneChatMessagesBy(message.threadId)
        }
    }

    override suspend fun removeAllMessagesOfGroup(groupEntity: GroupEntity) {
        // Deletes by the group's room JID; a JID with no messages deletes nothing.
        groupEntity.groupJid.let {
            dataStore.deleteAllGroupsMessagesOf(listOf(it))
        }
    }

    override suspend fun deleteGroupMessages(groups: List<GroupEntity>) {
        val bareGroupIds = mutableListOf<String>()
        // Groups with no recent-message entry add nothing, and the deleted key is the recent
        // entry's bareJidStr rather than groupJid itself.
        groups.forEach { group ->
            recentMessageRepo.findRecentMessageBy(group.groupJid)?.let { recent ->
                bareGroupIds += recent.bareJidStr
            }
        }
        dataStore.deleteAllGroupsMessagesOf(bareGroupIds)
    }

    override suspend fun searchMessages(keywords: String) =
        dataStore.findMessagesBy(keywords) ?: emptyList()

    override suspend fun removeMessages(threadId: String) {
        dataStore.deleteOneToOneChatMessagesBy(threadId)
    }

    override suspend fun loadPagedMessagesOf(
        threadId: String,
        startFrom: Date,
        offset: Int,
        quantity: Int
    ): List<MessageEntity> = dataStore.loadPagedMessagesOf(threadId, startFrom, offset, quantity)
        ?: emptyList()

    /**
     * With pageSize 5 the store is asked for 20 rows, and with 50 it is asked for 50; a null
     * result becomes an empty list.
     */
    override suspend fun loadGroupMessagesOf(
        roomId: String,
        threadId: String,
        startFrom: Date,
        offset: Int,
        pageSize: Int
    ): List<MessageEntity> = dataStore.loadPagedGroupMessagesOf(
        roomId,
        threadId,
        startFrom,
        offset,
        // never load fewer than the default page size
        max(pageSize, MESSAGE_LIST_DEFAULT_PAGE_SIZE)
    ) ?: emptyList()

    /**
     * Filters by both room and thread, unlike the overload below, which counts by thread alone.
     */
    override suspend fun countOfNewArrivedMessagesSince(
        roomId: String,
        threadId: String,
        date: Date
    ) = dataStore.countOfMessagesSince(roomId, threadId, date)

    override suspend fun countOfNewArrivedMessagesSince(threadId: String, date: Date) =
        dataStore.countOfMessagesSince(threadId, date)

    override suspend fun removeMessagesBy(messageId: String) {
        dataStore.deleteMessageBy(messageId)
    }

    companion object {
        /**
         * Only loadGroupMessagesOf applies this floor; loadPagedMessagesOf passes quantity
         * unchanged.
         */
        const val MESSAGE_LIST_DEFAULT_PAGE_SIZE = 20
    }

}
