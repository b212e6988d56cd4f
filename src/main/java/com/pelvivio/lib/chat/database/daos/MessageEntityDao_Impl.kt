/*
 * Stores and reads chat messages in MessageEntity through the shared RoomDaoSupport helpers. The
 * small helpers messages and count wrap daoQuery for list results and single counts. The paging
 * and counting queries take a date cut-off in opposite directions: pages fetch older messages
 * before it, counts tally newer ones after it. The room queries match a JID as either bareJidStr
 * or authorJidStr and leave out status values 4 and 5.
 */
package com.pelvivio.lib.chat.database.daos

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelvivio.lib.chat.database.entities.MessageEntity
import java.util.Date

class MessageEntityDao_Impl(private val __db: RoomDatabase) : MessageEntityDao {

    /**
     * ABORT: inserting a message whose row clashes with a stored one fails instead of overwriting
     * it.
     */
    private val __insertionAdapterOfMessageEntity = object : EntityInsertionAdapter<MessageEntity>(__db) {
        override fun createQuery() = "INSERT OR ABORT INTO `MessageEntity` (`messageId`,`threadId`,`messageBody`,`message`,`bareJidStr`,`streamBareJidStr`,`authorJidStr`,`messageExtensionJsonString`,`sentDate`,`status`,`isGroupChat`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = statement.bindAll(columns(entity))
    }

    private val __deletionAdapterOfMessageEntity = object : EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
        override fun createQuery() = "DELETE FROM `MessageEntity` WHERE `messageId` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = statement.bindString(1, entity.messageId)
    }

    private val __updateAdapterOfMessageEntity = object : EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
        override fun createQuery() = "UPDATE OR ABORT `MessageEntity` SET `messageId` = ?,`threadId` = ?,`messageBody` = ?,`message` = ?,`bareJidStr` = ?,`streamBareJidStr` = ?,`authorJidStr` = ?,`messageExtensionJsonString` = ?,`sentDate` = ?,`status` = ?,`isGroupChat` = ? WHERE `messageId` = ?"
        // Binds the eleven SET values, then messageId again for the WHERE placeholder.
        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = statement.bindAll(columns(entity) + entity.messageId)
    }

    /**
     * The order must match the column lists of the INSERT and UPDATE; sentDate binds through
     * Converters, and isGroupChat binds as 1 or 0.
     */
    private fun columns(e: MessageEntity) = listOf(e.messageId, e.threadId, e.messageBody, e.message, e.bareJidStr,
        e.streamBareJidStr, e.authorJidStr, e.messageExtensionJsonString, e.sentDate, e.status, e.isGroupChat)

    private fun row(c: Cursor) = MessageEntity(c.str("messageId"), c.str("threadId"), c.str("messageBody"), c.str("message"),
        c.str("bareJidStr"), c.str("streamBareJidStr"), c.str("authorJidStr"), c.str("messageExtensionJsonString"),
        c.date("sentDate"), c.int("status"), c.bool("isGroupChat"))

    /**
     * The varargs keep their order and become the bound arguments, one per placeholder.
     */
    private suspend fun messages(sql: String, vararg args: Any?) = __db.daoQuery(sql, args.toList()) { it.list(::row) }

    /**
     * Reads the first column of the first row; a result with no row gives 0.
     */
    private suspend fun count(sql: String, vararg args: Any?) =
        __db.daoQuery(sql, args.toList()) { if (it.moveToFirst()) it.getLong(0) else 0L }

    override suspend fun findMessageById(messageId: String) =
        messages("SELECT * FROM MessageEntity WHERE messageId = ?", messageId).firstOrNull()

    /**
     * Substring match: SQLite LIKE is case-insensitive for ASCII letters, and a % or _ inside the
     * keyword also acts as a wildcard.
     */
    override suspend fun findMessagesByKeyword(keyword: String) =
        messages("SELECT * FROM MessageEntity WHERE messageBody LIKE '%' || ? || '%'", keyword)

    override suspend fun findMessageByThreadId(threadId: String) = messages("SELECT * FROM MessageEntity WHERE threadId = ?", threadId)

    override suspend fun findMessageByToBareJabberId(toBareJabberId: String) =
        messages("SELECT * FROM MessageEntity WHERE bareJidStr = ?", toBareJabberId)

    /**
     * sentDate is compared for equality after conversion by Converters, so it only matches a
     * message stored with the same Date value.
     */
    override suspend fun findMessageByCriteria(toBareJabberId: String, sendDate: Date, messageBody: String) = messages(
        "SELECT * FROM MessageEntity WHERE bareJidStr = ? AND sentDate = ? AND messageBody = ?", toBareJabberId, sendDate, messageBody)

    override suspend fun insert(messageEntity: MessageEntity) = __db.daoWrite { __insertionAdapterOfMessageEntity.insert(messageEntity) }

    override suspend fun update(messageEntity: MessageEntity) = __db.daoWrite { __updateAdapterOfMessageEntity.handle(messageEntity) }

    override suspend fun delete(messageEntity: MessageEntity) = __db.daoWrite { __deletionAdapterOfMessageEntity.handle(messageEntity) }

    override suspend fun deleteByKey(messageId: String) {
        __db.daoExec("DELETE FROM MessageEntity WHERE messageId = ?", listOf(messageId))
    }

    override suspend fun deleteMessagesByThreadId(threadId: String) {
        __db.daoExec("DELETE FROM MessageEntity WHERE threadId = ?", listOf(threadId))
    }

    /**
     * Removes the messages sent to this JID and those written by it.
     */
    override suspend fun deleteMessagesByBareJid(bareJidStr: String) {
        __db.daoExec("DELETE FROM MessageEntity WHERE bareJidStr = ? OR authorJidStr = ?", listOf(bareJidStr, bareJidStr))
    }

    /**
     * SQLite reads "LIMIT ?, ?" as offset then count: with offset 20 and limit 20 it returns the
     * 21st to 40th newest messages sent strictly before startFrom.
     */
    override suspend fun findPageMessagesByThreadId(threadId: String, startFrom: Date, offset: Int, limit: Int) = messages(
        "SELECT * FROM MessageEntity WHERE threadId = ? AND sentDate < ? ORDER BY sentDate DESC LIMIT ?, ?",
        threadId, startFrom, offset, limit)

    /**
     * Same paging, restricted to the room's thread, with the room as target or author, and with
     * status 4 and 5 left out.
     */
    override suspend fun findPageMessagesByRoomId(roomId: String, threadId: String, startFrom: Date, offset: Int, limit: Int) = messages(
        "SELECT * FROM MessageEntity WHERE (bareJidStr = ? OR authorJidStr = ?) AND status != 4 AND status != 5 AND threadId = ? AND sentDate < ? ORDER BY sentDate DESC LIMIT ?, ?",
        roomId, roomId, threadId, startFrom, offset, limit)

    /**
     * Counts only messages strictly after date, with the same room, thread and status filters as
     * findPageMessagesByRoomId; a message dated exactly at the cut-off is neither counted here nor
     * paged there.
     */
    override suspend fun countOfMessagesSinceRoomId(roomId: String, threadId: String, date: Date) = count(
        "SELECT count(*) FROM MessageEntity WHERE (bareJidStr = ? OR authorJidStr = ?) AND status != 4 AND status != 5 AND threadId = ? AND sentDate > ?",
        roomId, roomId, threadId, date)

    override suspend fun countOfMessagesSinceThreadId(threadId: String, date: Date) =
        count("SELECT count(*) FROM MessageEntity WHERE threadId = ? AND sentDate > ?", threadId, date)

    override suspend fun deleteAll() {
        __db.daoExec("DELETE FROM MessageEntity", emptyList())
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
