/*
 * Stores and queries chat groups and their members through the database's group DAO, and hands
 * single-member lookup and removal to a GroupMemberDBStore built on the same database. Saves and
 * updates pass a group and its member list to one DAO call each. Each delete method reads the
 * affected groups before and after the DAO delete and logs both results under one tag, so each
 * delete makes three DAO calls. All methods except one are suspend functions, so callers need a
 * coroutine.
 */
package com.pelvivio.lib.chat.group

import android.util.Log
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.daos.GroupEntityDao
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

internal class GroupDBStore(private val daoSession: ChatDatabase) {

    /**
     * Shares this store's database; member-level lookups and deletes go through it rather than the
     * group DAO.
     */
    private val groupMemberDBStore = GroupMemberDBStore(daoSession)
    private val groupDao = daoSession.groupEntityDao()

    /**
     * Writes the group row and its members together in one DAO call.
     */
    private suspend fun saveGroupItem(group: GroupEntityWithGroupMembers) {
        groupDao.insertGroupAndMembers(group.group, group.members)
    }

    /**
     * Saves groups one by one in list order, one DAO call each; an empty list does nothing.
     */
    suspend fun saveGroupItems(groups: List<GroupEntityWithGroupMembers>) {
        for (re in groups) {
            saveGroupItem(re)
        }
    }

    suspend fun getGroupMemberByMemberId(
        memberJid: String,
        groupJid: String
    ): GroupMemberEntity? {
        // Arguments go through in the same order, member jid first, and the nullable result is
        // returned unchanged.
        return groupMemberDBStore.findGroupMemberBy(memberJid, groupJid)
    }

    fun updateGroupNameIfNoNaturalName(group: GroupEntityWithGroupMembers) {
        // Intentionally does nothing
    }

    /**
     * Delete group
     * @param group Group item
     */
    suspend fun deleteGroup(group: GroupEntity) {
        Log.d("TAG_DELETE_ROOM","deleteGroup :${group.groupJid}")
        // The queries around the delete only feed the log lines, showing whether the row existed
        // before and whether it is still found after.
        val queryBeforeDelete = groupDao.getGroupByRoomId(group.groupJid)
        Log.d("TAG_DELETE_ROOM","before deleteGroup :$queryBeforeDelete")
        groupDao.deleteGroup(group)
        val queryAfterDelete = groupDao.getGroupByRoomId(group.groupJid)
        Log.d("TAG_DELETE_ROOM","after deleteGroup :$queryAfterDelete")
    }

    suspend fun deleteGroups(groups: List<GroupEntity>) {
        // Collects the jids so the same groups can be queried again before and after the delete.
        val roomIds = groups.map {
            it.groupJid
        }
        Log.d("TAG_DELETE_ROOM","deleteGroups :$roomIds")
        val queryBeforeDelete = groupDao.getGroupsByRoomIds(roomIds)
        // The size is read with ?. because getGroupsByRoomIds may return null, which then logs as
        // "null".
        Log.d("TAG_DELETE_ROOM","before deleteGroups :${queryBeforeDelete?.size}")
        groupDao.deleteGroups(groups)
        val queryAfterDelete = groupDao.getGroupsByRoomIds(roomIds)
        Log.d("TAG_DELETE_ROOM","after deleteGroups :${queryAfterDelete?.size}")
    }

    suspend fun deleteAllGroups() {
        Log.d("TAG_DELETE_ROOM","deleteAllGroups")
        // Loads every group with its members just to log a count, so this costs more as the table
        // grows.
        val queryBeforeDelete = groupDao.getAllGroups()
        Log.d("TAG_DELETE_ROOM","before deleteAllGroups, all groups count : ${queryBeforeDelete.size}")
        groupDao.deleteAllGroups()
        val queryAfterDelete = groupDao.getAllGroups()
        Log.d("TAG_DELETE_ROOM","after deleteAllGroups, all groups count : ${queryAfterDelete.size}")
    }

    /**
     * Queries all groups
     * @return List of groups items
     */
    suspend fun allGroups(): List<GroupEntityWithGroupMembers> {
        return groupDao.getAllGroups()
    }

    /**
     * Query a group with room Id
     * @param roomId Room ID
     * @return Group entity if found
     */
    suspend fun getGroupByRoomId(roomId: String): GroupEntityWithGroupMembers? {
        return groupDao.getGroupByRoomId(roomId)
    }

    suspend fun removeGroupMemberItem(
        groupMember: GroupMemberEntity
    ) {
        Log.d("TAG_DELETE_ROOM", "removeGroupMemberItem ${groupMember.memberJid}")
        // Only the member row is deleted; the group itself is left in place.
        groupMemberDBStore.delete(groupMember)
    }

    suspend fun updateGroup(group: GroupEntityWithGroupMembers){
        // Passes the group row and its members to the DAO together, like the save path.
        groupDao.updateGroup(group.group, group.members)
    }
}
