package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

@Dao
interface GroupEntityDao {

    /**
     * Transaction keeps the group rows and their member relation consistent while the members are
     * loaded.
     */
    @Transaction
    @Query("SELECT * FROM GroupEntity")
    suspend fun getAllGroups(): MutableList<GroupEntityWithGroupMembers>

    @Transaction
    @Query("SELECT * FROM GroupEntity WHERE groupJid = :roomId")
    suspend fun getGroupByRoomId(roomId: String): GroupEntityWithGroupMembers?

    @Transaction
    @Query("SELECT * FROM GroupEntity WHERE groupJid IN (:roomIds)")
    suspend fun getGroupsByRoomIds(roomIds: List<String>): List<GroupEntityWithGroupMembers>?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupAndMembers(group: GroupEntity, members: List<GroupMemberEntity>)

    /**
     * Clears only the groups table; rows in GroupMemberEntity go with them through the ON DELETE CASCADE foreign key.
     */
    @Query("DELETE FROM GroupEntity")
    suspend fun deleteAllGroups()

    /**
     * Deleting by entity matches on groupJid; a null list deletes nothing.
     */
    @Transaction
    @Delete
    suspend fun deleteGroups(groups: List<GroupEntity>?)

    // Replaces the group by deleting it and inserting it again with its members
    @Transaction
    suspend fun updateGroup(group: GroupEntity?, members: List<GroupMemberEntity>?) {
        // A null group does nothing; null members are stored as an empty list.
        group ?: return
        // Delete comes before insert so the whole replace runs inside one transaction.
        deleteGroup(group)
        insertGroupAndMembers(group, members ?: emptyList())
    }

    @Delete
    suspend fun deleteGroup(group: GroupEntity)
}
