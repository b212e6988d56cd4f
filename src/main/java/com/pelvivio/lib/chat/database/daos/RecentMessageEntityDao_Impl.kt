/*
 * Keeps one RecentMessageEntity row per conversation and serves them to lists, searches and the
 * unread total. Every write goes through a single INSERT OR REPLACE adapter, so inserting a row
 * for an existing conversation overwrites it as a whole. The remaining operations are SQL run
 * through daoQuery or daoExec from RoomDaoSupport.
 */
package com.pelvivio.lib.chat.database.daos

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity

class RecentMessageEntityDao_Impl(private val __db: RoomDatabase) : RecentMessageEntityDao {

    private val __insertionAdapterOfRecentMessageEntity = object : EntityInsertionAdapter<RecentMessageEntity>(__db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `RecentMessageEntity` (`bareJidStr`,`authorJidStr`,`threadId`,`messageId`,`recentMessageBody`,`recentMessageTimestamp`,`unreadMessageCount`,`headshotUrl`,`isGroupChat`,`isHidden`,`mentionMe`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        // The values follow the order of the column list in the INSERT; Booleans bind as 1 or 0,
        // and the timestamp binds through Converters.
        override fun bind(statement: SupportSQLiteStatement, entity: RecentMessageEntity) = statement.bindAll(with(entity) {
            listOf(bareJidStr, authorJidStr, threadId, messageId, recentMessageBody, recentMessageTimestamp,
                unreadMessageCount, headshotUrl, isGroupChat, isHidden, mentionMe)
        })
    }

    private fun row(c: Cursor) = RecentMessageEntity(c.str("bareJidStr"), c.str("authorJidStr"), c.str("threadId"),
        c.str("messageId"), c.str("recentMessageBody"), c.date("recentMessageTimestamp"), c.int("unreadMessageCount"),
        c.str("headshotUrl"), c.bool("isGroupChat"), c.bool("isHidden"), c.bool("mentionMe"))

    private suspend fun recents(sql: String, vararg args: Any?) = __db.daoQuery(sql, args.toList()) { it.list(::row) }

    /**
     * Newest first; LIMIT takes offset then count, so offset 0 and limit 10 gives the 10 latest
     * conversations.
     */
    override suspend fun getPagedRecentMessagesList(offset: Int, limit: Int) =
        recents("SELECT * FROM RecentMessageEntity ORDER BY recentMessageTimestamp DESC LIMIT ?, ?", offset, limit)

    override suspend fun allRecentMessagesList() = recents("SELECT * FROM RecentMessageEntity ORDER BY recentMessageTimestamp DESC")

    override suspend fun findRecentMessageBy(bareJidStr: String) =
        recents("SELECT * FROM RecentMessageEntity WHERE bareJidStr = ?", bareJidStr).firstOrNull()

    /**
     * Each JID gets its own placeholder inside IN; bareJids "a" and "b" run with "IN (?,?)".
     */
    override suspend fun findGroupRecentMessages(bareJids: List<String>) =
        recents("SELECT * FROM RecentMessageEntity WHERE bareJidStr IN (?)", bareJids)

    override suspend fun deleteRecentMessage(bareJidStr: String) {
        __db.daoExec("DELETE FROM RecentMessageEntity WHERE bareJidStr = ?", listOf(bareJidStr))
    }

    override suspend fun deleteGroupRecentMessages(bareJids: List<String>) {
        __db.daoExec("DELETE FROM RecentMessageEntity WHERE bareJidStr IN (?)", listOf(bareJids))
    }

    /**
     * REPLACE: any stored row that conflicts is replaced by this one, so every field must be
     * filled, not only the changed ones.
     */
    override suspend fun insertOrUpdate(recentMessage: RecentMessageEntity) =
        __db.daoWrite { __insertionAdapterOfRecentMessageEntity.insert(recentMessage) }

    override suspend fun findRecentMessagesBy(keywords: String) =
        recents("SELECT * FROM RecentMessageEntity WHERE recentMessageBody LIKE '%' || ? || '%'", keywords)

    /**
     * SUM over no rows is NULL, so an empty table gives null rather than 0.
     */
    override suspend fun calculateTheCountOfAllUnreadMessages() = __db.daoQuery(
        "SELECT SUM(unreadMessageCount) FROM RecentMessageEntity", emptyList()) { if (it.moveToFirst() && !it.isNull(0)) it.getInt(0) else null }

    /**
     * Only group rows are made visible again; hidden one-to-one rows keep their isHidden value.
     */
    override suspend fun restoreAllHiddenGroups() {
        __db.daoExec("UPDATE RecentMessageEntity SET isHidden = 0 WHERE isGroupChat = 1", emptyList())
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
