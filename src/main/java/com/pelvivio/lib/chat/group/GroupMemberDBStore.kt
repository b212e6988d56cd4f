/*
 * Wraps the group member DAO taken from the chat database in suspend calls, so callers must run
 * inside a coroutine. Every delete is logged under one shared tag, and updates, lookups and
 * inserts pass straight through.
 */
package com.pelvivio.lib.chat.group

import android.util.Log
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

class GroupMemberDBStore(private val daoSession: ChatDatabase) {

    private val dao: GroupMemberEntityDao = daoSession.groupMemberDao()


    /**
     * Clears members of every group, unlike the overload below that deletes only members of one
     * group jid.
     */
    suspend fun deleteAllGroupMembers() {
        dao.deleteAllGroupMembers()
        Log.d("TAG_DELETE_ROOM", "deleteAllGroupMembers")
    }

    suspend fun delete(groupMember: GroupMemberEntity) {
        dao.delete(groupMember)
        Log.d("TAG_DELETE_ROOM", "delete groupMember: " + groupMember.groupId)
    }

    suspend fun deleteAllGroupMembers(groupJid: String) {
        dao.deleteAllGroupMembers(groupJid)
        Log.d("TAG_DELETE_ROOM", "deleteAllGroupMembers : " + groupJid)
    }

    suspend fun update(groupMember: GroupMemberEntity) {
        dao.update(groupMember)
    }

    /**
     * Matches on both the member jid and the group jid.
     */
    suspend fun findGroupMemberBy(memberJid: String, groupJid: String) =
        dao.findGroupMemberBy(memberJid, groupJid)

    suspend fun insertGroupMembers(members: List<GroupMemberEntity>) {
        dao.insertGroupMembers(members)
    }

}
