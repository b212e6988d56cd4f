/*
 * Room reads and writes for group member rows, which can be found or removed by member userId, by
 * groupJid, or by the pair of group and member jid.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

/**
 * Member rows are tied to a group through groupJid.
 */
@Dao
interface GroupMemberEntityDao {

    @Query("SELECT * FROM GroupMemberEntity")
    suspend fun allGroupMembers(): MutableList<GroupMemberEntity>

    /**
     * Single insert aborts on a key conflict, while insertGroupMembers replaces the conflicting
     * row.
     */
    @Insert
    suspend fun insert(groupMember: GroupMemberEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupMembers(groupMembers: List<GroupMemberEntity>?)

    @Update
    suspend fun update(groupMember: GroupMemberEntity)

    @Delete
    suspend fun delete(groupMember: GroupMemberEntity)

    /**
     * Removes every row of this member (userId), whatever the group.
     */
    @Query("DELETE FROM GroupMemberEntity WHERE userId = :memberId")
    suspend fun deleteGroupMemberBy(memberId: Long)

    /**
     * Room expands the list into the IN clause; an empty list matches no rows.
     */
    @Query("DELETE FROM GroupMemberEntity WHERE userId in (:memberIds)")
    suspend fun deleteGroupMembers(memberIds: List<Long>)

    /**
     * Clears the members of one group; the no-argument overload below clears every group.
     */
    @Query("DELETE FROM GroupMemberEntity WHERE groupJid = :groupJid")
    suspend fun deleteAllGroupMembers(groupJid: String)

    @Query("DELETE FROM GroupMemberEntity")
    suspend fun deleteAllGroupMembers()

    /**
     * A member can have rows in several groups, but only the first row the query returns is
     * mapped.
     */
    @Query("SELECT * FROM GroupMemberEntity WHERE userId = :memberId")
    suspend fun findGroupMemberByMemberId(memberId: Long): GroupMemberEntity?

    @Query("SELECT * FROM GroupMemberEntity WHERE groupJid = :groupJid AND memberJid = :memberJid")
    suspend fun findGroupMemberBy(memberJid: String, groupJid: String): GroupMemberEntity?

    @Query("SELECT * FROM GroupMemberEntity WHERE groupJid = :groupJid")
    suspend fun findAllGroupMemberFor(groupJid: String): List<GroupMemberEntity>?
}
