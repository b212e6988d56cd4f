package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.MessageEntity
import java.util.Date

@Dao
interface MessageEntityDao {

    /**
     * Returns null when no message has this id.
     */
    @Query("SELECT * FROM messages WHERE message_id = :messageId")
    suspend fun findMessageById(messageId: String): MessageEntity?

    @Query("SELECT * FROM messages WHERE message_body LIKE '%' || :keyword || '%'")
    suspend fun findMessagesByKeyword(keyword: String): MutableList<MessageEntity>

    /**
     * Returns an empty list when the thread has no messages.
     */
    @Query("SELECT * FROM messages WHERE thread_id = :threadId")
    suspend fun findMessageByThreadId(threadId: String): MutableList<MessageEntity>

    @Query("SELECT * FROM messages WHERE to_bare_jabber_id = :toBareJabberId")
    suspend fun findMessageByToBareJabberId(toBareJabberId: String): MutableList<MessageEntity>

    /**
     * Exact match on recipient, send time in milliseconds and body, used to find a message already
     * stored.
     */
    @Query("SELECT * FROM messages WHERE to_bare_jabber_id = :toBareJabberId AND send_date = :sendDate AND message_body = :messageBody")
    suspend fun findMessageByCriteria(toBareJabberId: String, sendDate: Date, messageBody: String): MutableList<MessageEntity>

    @Insert
    suspend fun insert(messageEntity: MessageEntity)

    @Update
    suspend fun update(messageEntity: MessageEntity)

    @Delete
    suspend fun delete(messageEntity: MessageEntity)

    /**
     * Deletes by message id, not by entity.
     */
    @Query("DELETE FROM messages WHERE message_id = :messageId")
    suspend fun deleteByKey(messageId: String)

    @Query("DELETE FROM messages WHERE thread_id = :threadId")
    suspend fun deleteMessagesByThreadId(threadId: String)

    /**
     * Removes both directions of a conversation with one jid.
     */
    @Query("DELETE FROM messages WHERE to_bare_jabber_id = :bareJidStr OR from_bare_jabber_id = :bareJidStr")
    suspend fun deleteMessagesByBareJid(bareJidStr: String)

    /**
     * Keyset and offset paging: only messages older than startFrom, newest first; offset 20 with
     * limit 20 gives the second page of 20.
     */
    @Query("SELECT * FROM messages WHERE thread_id = :threadId AND send_date < :startFrom ORDER BY send_date DESC LIMIT :offset, :limit")
    suspend fun findPageMessagesByThreadId(threadId: String, startFrom: Date, offset: Int, limit: Int): MutableList<MessageEntity>

    /**
     * Same paging as by thread, but only messages to or from the room, excluding delivery statuses
     * 4 and 5.
     */
    @Query("SELECT * FROM messages WHERE (to_bare_jabber_id = :roomId OR from_bare_jabber_id = :roomId) AND delivery_status != 4 AND delivery_status != 5 AND thread_id = :threadId AND send_date < :startFrom ORDER BY send_date DESC LIMIT :offset, :limit")
    suspend fun  findPageMessagesByRoomId(roomId: String, threadId: String, startFrom: Date, offset: Int, limit: Int) : MutableList<MessageEntity>

    /**
     * Counts room messages after date, excluding the same statuses 4 and 5 as the room page query.
     */
    @Query("SELECT count(*) FROM messages WHERE (to_bare_jabber_id = :roomId OR from_bare_jabber_id = :roomId) AND delivery_status != 4 AND delivery_status != 5 AND thread_id = :threadId AND send_date > :date")
    suspend fun countOfMessagesSinceRoomId(roomId: String, threadId: String, date: Date): Long

    /**
     * Counts thread messages strictly after date, with no status filter.
     */
    @Query("SELECT count(*) FROM messages WHERE thread_id = :threadId AND send_date > :date")
    suspend fun countOfMessagesSinceThreadId(threadId: String, date: Date): Long

    @Query("DELETE FROM messages")
    suspend fun deleteAll()
}
