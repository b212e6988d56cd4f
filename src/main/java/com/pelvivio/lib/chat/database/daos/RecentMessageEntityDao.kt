/*
 * Room access to recent-message rows: paged or full lists ordered newest first by
 * recentMessageTimestamp, lookups and deletes by bareJidStr, keyword search, an upsert, an unread
 * total and a reset of hidden group rows.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity

@Dao
interface RecentMessageEntityDao {

    /**
     * Offset and limit give one page of the newest-first list; offset 0, limit 15 returns the 15
     * latest rows.
     */
    @Query("SELECT * FROM RecentMessageEntity ORDER BY recentMessageTimestamp DESC LIMIT :offset, :limit")
    suspend fun getPagedRecentMessagesList(offset: Int, limit: Int): MutableList<RecentMessageEntity>

    @Query("SELECT * FROM RecentMessageEntity ORDER BY recentMessageTimestamp DESC")
    suspend fun allRecentMessagesList(): MutableList<RecentMessageEntity>

    /**
     * Returns null when no row has this jid.
     */
    @Query("SELECT * FROM RecentMessageEntity WHERE bareJidStr = :bareJidStr")
    suspend fun findRecentMessageBy(bareJidStr: String): RecentMessageEntity?

    @Query("SELECT * FROM RecentMessageEntity WHERE bareJidStr IN (:bareJids)")
    suspend fun findGroupRecentMessages(bareJids: List<String>): List<RecentMessageEntity>?

    // Deleting the recentMessage entities from the recent_messages table related to bareJidStr
    @Query("DELETE FROM RecentMessageEntity WHERE bareJidStr = :bareJidStr")
    suspend fun deleteRecentMessage(bareJidStr: String)

    /**
     * Deletes every row whose bareJidStr is in the list; an empty list matches nothing.
     */
    @Query("DELETE FROM RecentMessageEntity WHERE bareJidStr IN (:bareJids)")
    suspend fun deleteGroupRecentMessages(bareJids: List<String>)

    // Insert or update data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(recentMessage: RecentMessageEntity)

    // Select keyword match recentMessage entities from the recent_messages table related to keywords
    @Query("SELECT * FROM RecentMessageEntity WHERE recentMessageBody LIKE '%' || :keywords || '%'")
    suspend fun findRecentMessagesBy(keywords: String): List<RecentMessageEntity>

    /**
     * SUM over no rows gives NULL in SQL, so the result is null, not 0, when the table is empty.
     */
    @Query("SELECT SUM(unreadMessageCount) FROM RecentMessageEntity")
    suspend fun calculateTheCountOfAllUnreadMessages(): Int?

    @Query("UPDATE RecentMessageEntity SET isHidden = 0 WHERE isGroupChat = 1")
    suspend fun restoreAllHiddenGroups()
}
