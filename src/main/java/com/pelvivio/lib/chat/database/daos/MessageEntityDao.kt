/*
 * Room access to stored messages: lookups by id, thread, peer jid or exact content, paging back in
 * time, counts of newer messages and deletes. Dates are compared as epoch milliseconds through
 * Converters.
 */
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

    @Query("SELECT * FROM MessageEntity WHERE messageId = :messageId")
    suspend fun findMessageById(messageId: String): MessageEntity?

    @Query("SELECT * FROM MessageEntity WHERE messageBody LIKE '%' || :keyword || '%'")
    suspend fun findMessagesByKeyword(keyword: String): MutableList<MessageEntity>

    @Query("SELECT * FROM MessageEntity WHERE threadId = :threadId")
    suspend fun findMessageByThreadId(threadId: String): MutableList<MessageEntity>

    @Query("SELECT * FROM MessageEntity WHERE bareJidStr = :toBareJabberId")
    suspend fun findMessageByToBareJabberId(toBareJabberId: String): MutableList<MessageEntity>

    /**
     * Exact match on recipient, send time to the millisecond and body text, returning every
     * duplicate found.
     */
    @Query("SELECT * FROM MessageEntity WHERE bareJidStr = :toBareJabberId AND sentDate = :sendDate AND messageBody = :messageBody")
    suspend fun findMessageByCriteria(toBareJabberId: String, sendDate: Date, messageBody: String): MutableList<MessageEntity>

    /**
     * Plain insert aborts if a row with the same primary key already exists.
     */
    @Insert
    suspend fun insert(messageEntity: MessageEntity)

    @Update
    suspend fun update(messageEntity: MessageEntity)

    @Delete
    suspend fun delete(messageEntity: MessageEntity)

    @Query("DELETE FROM MessageEntity WHERE messageId = :messageId")
    suspend fun deleteByKey(messageId: String)

    @Query("DELETE FROM MessageEntity WHERE threadId = :threadId")
    suspend fun deleteMessagesByThreadId(threadId: String)

    /**
     * Matches rows where the jid is in either bareJidStr or authorJidStr.
     */
    @Query("DELETE FROM MessageEntity WHERE bareJidStr = :bareJidStr OR authorJidStr = :bareJidStr")
    suspend fun deleteMessagesByBareJid(bareJidStr: String)

    /**
     * Pages backwards from startFrom, newest first; SQLite reads LIMIT a, b as offset a, count b.
     * For example, offset 20, limit 10 skips the 20 newest messages before startFrom and returns
     * the next 10.
     */
    @Query("SELECT * FROM MessageEntity WHERE threadId = :threadId AND sentDate < :startFrom ORDER BY sentDate DESC LIMIT :offset, :limit")
    suspend fun findPageMessagesByThreadId(threadId: String, startFrom: Date, offset: Int, limit: Int): MutableList<MessageEntity>

    /**
     * Same paging, limited to one room thread, matching the room jid in either column and leaving
     * out rows whose status is 4 or 5.
     */
    @Query("SELECT * FROM MessageEntity WHERE (bareJidStr = :roomId OR authorJidStr = :roomId) AND status != 4 AND status != 5 AND threadId = :threadId AND sentDate < :startFrom ORDER BY sentDate DESC LIMIT :offset, :limit")
    suspend fun  findPageMessagesByRoomId(roomId: String, threadId: String, startFrom: Date, offset: Int, limit: Int) : MutableList<MessageEntity>

    /**
     * Uses the same filters as the room page query, but counts only messages strictly after date.
     */
    @Query("SELECT count(*) FROM MessageEntity WHERE (bareJidStr = :roomId OR authorJidStr = :roomId) AND status != 4 AND status != 5 AND threadId = :threadId AND sentDate > :date")
    suspend fun countOfMessagesSinceRoomId(roomId: String, threadId: String, date: Date): Long

    @Query("SELECT count(*) FROM MessageEntity WHERE threadId = :threadId AND sentDate > :date")
    suspend fun countOfMessagesSinceThreadId(threadId: String, date: Date): Long

    @Query("DELETE FROM MessageEntity")
    suspend fun deleteAll()
}
