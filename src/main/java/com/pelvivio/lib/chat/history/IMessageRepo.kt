/*
 * Declares the suspend contract for saving, paging, counting, searching and deleting chat
 * messages. One-to-one chats are addressed by threadId alone, while group rooms take a roomId plus
 * a threadId. Because every member is suspend, callers must invoke them from a coroutine.
 */
package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import java.util.Date

interface IMessageRepo {

    suspend fun recordMessageItemEntity(message: MessageEntity, isSent: Boolean): Boolean

    suspend fun removeMessageItemEntities(message: RecentMessageEntity)

    /**
     * Pages are selected by startFrom and offset, with quantity rows per page, defaulting to 10.
     */
    suspend fun loadPagedMessagesOf(threadId: String, startFrom: Date, offset: Int, quantity: Int = 10): List<MessageEntity>

    /**
     * This is the group counterpart of loadPagedMessagesOf and likewise defaults to pages of 10.
     */
    suspend fun loadGroupMessagesOf(roomId: String, threadId: String, startFrom: Date, offset: Int, pageSize: Int = 10): List<MessageEntity>

    /**
     * The lookup is by id here. The overload below instead matches on sender, send date and body,
     * for when no id is at hand.
     */
    suspend fun findMessageBy(messageId: String): MessageEntity?

    suspend fun findMessageBy(senderBareJabberId: String, sendDate: Date, messageBody: String): MessageEntity?

    suspend fun updateMessageItemEntity(message: MessageEntity)

    suspend fun removeMessageItemEntity()

    suspend fun removeMessagesBy(messageId: String)

    /**
     * Counts messages in a group thread after the given date. The overload below does the same for
     * a one-to-one thread keyed by threadId only.
     */
    suspend fun countOfNewArrivedMessagesSince(roomId: String, threadId: String, date: Date): Long

    suspend fun countOfNewArrivedMessagesSince(threadId: String, date: Date): Long

    suspend fun deleteGroupMessages(groups: List<GroupEntity>)

    /**
     * remove all messages in a single chat window
     */
    suspend fun removeMessages(threadId: String)

    /**
     * Takes a whole GroupEntity, whereas deleteGroupMessages above takes a list of groups.
     */
    suspend fun removeAllMessagesOfGroup(groupEntity: GroupEntity)

    /**
     * search keywords from message list
     */
    suspend fun searchMessages(keywords: String): List<MessageEntity>?
}
