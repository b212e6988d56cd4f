package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

/**
 * Member rows are tied to a group through group_jid.
 */
@Dao
interface GroupMemberEntityDao {

    @Query("SELECT * FROM group_members")
    suspend fun allGroupMembers(): MutableList<GroupMemberEntity>

    @Insert
    suspend fun insert(groupMember: GroupMemberEntity)

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupMembers(groupMembers: List<GroupMemberEntity>?)

    @Update
    suspend fun update(groupMember: GroupMemberEntity)

    @Delete
    suspend fun delete(groupMember: GroupMemberEntity)

    /**
     * Removes every row with this member_id, whatever the group.
     */
    @Query("DELETE FROM group_members WHERE member_id = :memberId")
    suspend fun deleteGroupMemberBy(memberId: Long)

    @Query("DELETE FROM group_members WHERE member_id in (:memberIds)")
    suspend fun deleteGroupMembers(memberIds: List<Long>)

    /**
     * Removes all member rows of one group.
     */
    @Query("DELETE FROM group_members WHERE group_jid = :groupJid")
    suspend fun deleteAllGroupMembers(groupJid: String)

    @Query("DELETE FROM group_members")
    suspend fun deleteAllGroupMembers()

    @Query("SELECT * FROM group_members WHERE member_id = :memberId")
    suspend fun findGroupMemberByMemberId(memberId: Long): GroupMemberEntity?

    @Query("SELECT * FROM group_members WHERE group_jid = :groupJid AND member_jid = :memberJid")
    suspend fun findGroupMemberBy(memberJid: String, groupJid: String): GroupMemberEntity?

    @Query("SELECT * FROM group_members WHERE group_jid = :groupJid")
    suspend fun findAllGroupMemberFor(groupJid: String): List<GroupMemberEntity>?
}
