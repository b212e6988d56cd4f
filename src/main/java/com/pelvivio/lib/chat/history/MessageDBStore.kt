/*
 * Wraps the message DAO taken from ChatDatabase, and nearly every method is a single delegating
 * DAO call. Finds, pages and counts pass their arguments straight through. The criteria lookup
 * keeps just the first match, or null when nothing matches. The group delete is the one multi-step
 * method: for each jid it queries the messages before and after deleting, purely to log the
 * counts.
 */
package com.pelvivio.lib.chat.history

import android.util.Log
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.daos.MessageEntityDao
import com.pelvivio.lib.chat.database.entities.MessageEntity
import java.util.Date

class MessageDBStore(private val daoSession: ChatDatabase) {

    /**
     * The DAO is fetched once at construction and shared by every method.
     */
    private val messageDao: MessageEntityDao = daoSession.messageEntityDao()

    suspend fun insert(message: MessageEntity) {
        messageDao.insert(message)
    }

    /**
     * This calls the same messageDao.insert as insert, so the two behave identically and any
     * replace-on-conflict comes from the DAO itself.
     */
    suspend fun insertOrReplace(message: MessageEntity) {
        messageDao.insert(message)
    }

    suspend fun delete(message: MessageEntity) {
        messageDao.delete(message)
    }

    suspend fun deleteMessageBy(messageId: String) {
        messageDao.deleteByKey(messageId)
    }

    /**
     * Messages are matched by their to-bare-jid. Each jid costs one delete plus two queries used
     * only for logging, and an empty list does nothing.
     */
    suspend fun deleteAllGroupsMessagesOf(groupJids: List<String>) {
        Log.d("TAG_DELETE_ROOM", "deleteAllGroupsMessagesOf :" + groupJids)

        groupJids.forEach { bareJid ->
            val listMessages = messageDao.findMessageByToBareJabberId(bareJid)
            Log.d("TAG_DELETE_ROOM", "before delete messages count =  :" + listMessages.size)
            messageDao.deleteMessagesByBareJid(bareJid)
            val secondList = messageDao.findMessageByToBareJabberId(bareJid)
            Log.d("TAG_DELETE_ROOM", "after delete messages count =  :" + secondList.size)

        }
    }

    /**
     * Every message whose threadId matches is removed in a single DAO call.
     */
    suspend fun deleteOneToOneChatMessagesBy(threadId: String) {
        Log.d("TAG_DELETE_ROOM", "deleteOneToOneChatMessagesBy :" + threadId)
        messageDao.deleteMessagesByThreadId(threadId)
    }

    suspend fun update(message: MessageEntity) {
        messageDao.update(message)
    }

    suspend fun findMessageBy(messageId: String) : MessageEntity? {
        return messageDao.findMessageById(messageId)
    }

    suspend fun findMessageBy(toBareJabberId: String, sendDate: Date, messageBody: String) : MessageEntity?{
        // When several messages share the same recipient, date and body, the first one returned by
        // the DAO wins.
        return messageDao.findMessageByCriteria(toBareJabberId,sendDate, messageBody).firstOrNull()
    }

    suspend fun findMessagesBy(keywords: String) : List<MessageEntity>? {
        return messageDao.findMessagesByKeyword(keywords)
    }

    suspend fun loadPagedMessagesOf(threadId: String, startFrom: Date, offset: Int, quantity: Int): List<MessageEntity>? {
        return messageDao.findPageMessagesByThreadId(threadId, startFrom, offset, quantity)
    }

    suspend fun loadPagedGroupMessagesOf(roomId: String, threadId: String, startFrom: Date, offset: Int, quantity: Int): List<MessageEntity>? {
        return messageDao.findPageMessagesByRoomId(roomId, threadId, startFrom, offset, quantity)
    }

    suspend fun countOfMessagesSince(roomId: String, threadId: String, date: Date): Long {
        return messageDao.countOfMessagesSinceRoomId(roomId, threadId, date)
    }

    suspend fun countOfMessagesSince(threadId: String, date: Date): Long {
        return messageDao.countOfMessagesSinceThreadId(threadId, date)
    }

    companion object {
        const val TAG = "ActiveChat: MessageDBStore: "
    }
}
