/*
 * Keeps the user's chat groups and their members in the local database in step with a remote list,
 * and joins or leaves the groups' XMPP rooms. saveRemoteGroups rewrites the stored groups and
 * members, caches the list in groupItems and then tries to enter the rooms. Room entry runs only
 * while isXmppConnected is true, and that flag is set by update when ConnectionObservable reports
 * a change. Quitting, dismissing or removing a group drops it from groupItems or clears its
 * messages and recent entries through the two message repos.
 */
package com.pelvivio.lib.chat.group

import android.util.Log
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.connections.ConnectionObservable
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import java.util.Collections
import java.util.Observable
import java.util.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupRepo(
        daoSession: ChatDatabase,
        private val loginManager: LoginManager,
        private val groupApi: GroupApi,
        private val xmppChatRoomManager: XMPPChatRoomManager,
        private val recentMessageRepo: RecentMessageRepo,
        private val messageRepo: IMessageRepo,
        private val contactRepo: ContactRepo) : Observer {
    /**
     * Written from a background coroutine in update; while it is false, tryEnterRooms and
     * tryLeaveRooms do nothing.
     */
    var isXmppConnected = false
    private val groupMemberDBStore: GroupMemberDBStore = GroupMemberDBStore(daoSession)
    private val groupDBStore: GroupDBStore = GroupDBStore(daoSession)
    /**
     * In-memory copy of the last remote list, empty until saveRemoteGroups runs; it is always
     * replaced by a new synchronized list, never changed in place.
     */
    private var groupItems: List<GroupEntityWithGroupMembers> = mutableListOf()

    companion object {
        val TAG = "ActiveChat: " + javaClass.simpleName
        // Shared by every instance: when null every group passes, otherwise only groups for which
        // isGroupNotBlocked returns true are entered or left.
        var groupRepoFilter: GroupRepoFilter? = null
    }

    init {
        // If getInstance returns null, no connection updates arrive and isXmppConnected stays
        // false unless set from outside.
        ConnectionObservable.getInstance()?.addObserver(this)
    }

    suspend fun getGroupByRoomId(roomId: String): GroupEntityWithGroupMembers? {
        return groupDBStore.getGroupByRoomId(roomId)
    }

    suspend fun getGroupMemberByMemberId(memberJid: String, groupJid: String): GroupMemberEntity? {
        return groupMemberDBStore.findGroupMemberBy(memberJid, groupJid)
    }

    suspend fun insertGroupMembers(members: List<GroupMemberEntity>) {
        groupMemberDBStore.insertGroupMembers(members)
    }

    /** The stored group whose members carry this numeric room id (GroupMemberEntity.groupId). */
    fun fetchGroup(groupId: Long, callback: Callback) {
        GlobalScope.launch {
            // Matches on the members' numeric groupId, not on the group's own fields; the first
            // group with any such member wins.
            val group = groupDBStore.allGroups().firstOrNull { g -> g.members.any { it.groupId == groupId } }
            if (group != null) callback.completion(group, null) else callback.completion(null, fetchGroupError())
        }
    }

    /** An invitation to a room (by its local name) joins it when the group is one of the user's. */
    fun handleInvitation(groupName: String?, callback: Callback) {
        GlobalScope.launch {
            // Compares only the part of the jid before '@', so "abc@x" matches groupName "abc"; a
            // null groupName never matches.
            val group = groupDBStore.allGroups().firstOrNull { it.group.groupJid.substringBefore('@') == groupName }
            if (group == null) {
                callback.completion(null, fetchGroupError())
            } else {
                // tryEnterRoom may skip joining when the room has no recent message timestamp, yet
                // the group is still reported to the callback.
                tryEnterRoom(group.group.groupJid)
                callback.completion(group, null)
            }
        }
    }

    /**
     * Leaves the room: it is left on the server and not joined again in this session. The caller
     * (on the main thread) removes it from the database once this reports no error.
     */
    fun quitGroup(group: GroupEntity, callback: Callback) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // If leaveRoom throws, the cache is left unchanged and the callback receives
                // leaveGroupError.
                withContext(Dispatchers.IO) { xmppChatRoomManager.leaveRoom(group.groupJid) }
                // Dropping the room from the cache keeps later tryEnterRooms calls from joining it
                // again.
                groupItems = Collections.synchronizedList(groupItems.filter { it.group.groupJid != group.groupJid })
                callback.completion(group.groupJid, null)
            } catch (e: Exception) {
                Log.d(TAG, "quitGroup error: $e")
                callback.completion(null, leaveGroupError())
            }
        }
    }

    /** Destroys the room on the server (owners only) and removes its messages here. */
    fun dismissGroup(group: GroupEntity, callback: Callback) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) { xmppChatRoomManager.destroyRoom(group.groupJid) }
                // The group and member rows stay in the database; only messages and recent entries
                // are removed next.
                groupItems = Collections.synchronizedList(groupItems.filter { it.group.groupJid != group.groupJid })
                removeGroupData(group)
                callback.completion(group.groupJid, null)
            } catch (e: Exception) {
                Log.d(TAG, "dismissGroup error: $e")
                callback.completion(null, dismissGroupError())
            }
        }
    }

    suspend fun saveRemoteGroups(groups: List<GroupEntityWithGroupMembers>) {
        saveRemoteGroupsToDB(groups)
        // The database is written before the cache is set, and rooms are joined last, without
        // forcing a join.
        groupItems = Collections.synchronizedList(groups)
        tryEnterRooms(forceJoin = false)
    }

    private suspend fun saveRemoteGroupsToDB(remoteGroups: List<GroupEntityWithGroupMembers>) {
        // With an empty remote list the database is left as it is, while saveRemoteGroups still
        // sets an empty cache.
        if (remoteGroups.isEmpty()) return

        // Must run before the deletes below, because it reads the local groups to compare them
        // with the remote ones.
        findDeletedGroupsAndCleanData(remoteGroups)
        // Members and groups are wiped completely and then rewritten from the remote list.
        groupMemberDBStore.deleteAllGroupMembers()
        groupDBStore.deleteAllGroups()
        groupDBStore.saveGroupItems(remoteGroups)

        remoteGroups.forEach {
            // Runs after saving so each stored group can receive a name if it has none.
            groupDBStore.updateGroupNameIfNoNaturalName(it)
        }

        recentMessageRepo.createRecentGroupMessages(remoteGroups.map { it.group })
    }

    suspend fun updateGroupMemberNickNameByJId(memberJId: String, groupJID: String, nickName: String) {
        // Does nothing if no member matches both jids.
        groupMemberDBStore.findGroupMemberBy(memberJId, groupJID)?.apply {
            this.nickName = nickName
            groupMemberDBStore.update(this)
        }
    }

    suspend fun updateGroup(group: GroupEntityWithGroupMembers) {
        // Updates only a group that is already stored, so unknown groups are not inserted.
        groupDBStore.getGroupByRoomId(group.group.groupJid)?.let {
            groupDBStore.updateGroup(group)
        }
    }

    // Local groups that are missing from the remote list lose their messages and recent entries.
    private suspend fun findDeletedGroupsAndCleanData(remoteGroups: List<GroupEntityWithGroupMembers>) {
        val localGroups = groupDBStore.allGroups()
        val localGroupJids = localGroups.map { it.group.groupJid }
        val remoteGroupJids = remoteGroups.map { it.group.groupJid }

        // Example: local {a, b} and remote {b, c} give diff {a}, whose messages and recent entries
        // are deleted.
        val diff = localGroupJids.toSet().subtract(remoteGroupJids.toSet())
        val deletedGroups = mutableListOf<GroupEntityWithGroupMembers>()

        for (item in diff) {
            localGroups.find { it.group.groupJid == item }?.let {
                deletedGroups.add(it)
            }
        }
        if (deletedGroups.isEmpty()) return

        deleteGroupsRelated(deletedGroups.map { it.group })
    }

    /**
     * Removes the members first and then the group row; used by cleanGroupInDB.
     */
    private suspend fun deleteGroup(group: GroupEntity) {
        groupMemberDBStore.deleteAllGroupMembers(group.groupJid)
        groupDBStore.deleteGroup(group)
    }

    private suspend fun deleteGroupsRelated(deletedGroups: List<GroupEntity>) {
        messageRepo.deleteGroupMessages(deletedGroups)
        recentMessageRepo.deleteRecentGroupMessages(deletedGroups)
    }

    suspend fun queryAllGroups(): List<GroupEntityWithGroupMembers> {
        return groupDBStore.allGroups()
    }

    suspend fun fetchGroupDetail(groupJid: String, callback: Callback) {
        callback.completion(
                groupDBStore.getGroupByRoomId(groupJid),
                null
        )
    }

    /**
     * Returns groupJid even if no stored group matched and nothing was removed.
     */
    suspend fun removeGroup(groupJid: String): String {
        groupDBStore.getGroupByRoomId(groupJid)?.let {
            removeGroupData(it.group)
        }
        return groupJid
    }

    private suspend fun removeGroupData(groupEntity: GroupEntity) {
        val deleteGroups = arrayListOf(groupEntity)
        messageRepo.deleteGroupMessages(deleteGroups)
        recentMessageRepo.deleteRecentGroupMessages(deleteGroups)
    }

    /**
     * Unlike removeGroup, this also deletes the group and member rows.
     */
    suspend fun cleanGroupInDB(group: GroupEntity) {
        deleteGroup(group)
        messageRepo.removeAllMessagesOfGroup(group)
        recentMessageRepo.deleteRecentMessage(group.groupJid)
    }

    override fun update(observable: Observable?, arg: Any?) {
        GlobalScope.launch {
            // The observer argument is expected to be the Boolean connection state.
            val isConnected = arg as Boolean
            Log.d(TAG, "update: isConnected: $isConnected")
            this@GroupRepo.isXmppConnected = isConnected
            // Runs on every change, but after a disconnect the isXmppConnected check in
            // tryEnterRooms makes it a no-op.
            tryEnterRooms(forceJoin = true)
        }
    }

    fun tryLeaveRooms() {
        Log.d(TAG, "tryLeaveRooms isXmppConnected : $isXmppConnected, groupItems.isNotEmpty :${groupItems.isNotEmpty()}")
        if (isXmppConnected && groupItems.isNotEmpty()) {
            Log.d(TAG, "tryLeaveRooms")
            // Only groups from the cached list that pass the filter are left; the database is not
            // read.
            val groups = groupItems.map { it.group }
                    .filter { groupRepoFilter == null || groupRepoFilter?.isGroupNotBlocked(it) == true }
            xmppChatRoomManager.leaveRoomsAsync(groups)
        }
    }

    suspend fun tryEnterRooms(forceJoin: Boolean = false) {
        Log.d(TAG, "tryEnterRooms isXmppConnected : $isXmppConnected, groupItems.isNotEmpty :${groupItems.isNotEmpty()}")
        if (isXmppConnected && groupItems.isNotEmpty()) {
            Log.d(TAG, "tryEnterRooms")
            val jabberId = loginManager.getJabberId()
            val groups = groupItems.map { it.group }
                    .filter { groupRepoFilter == null || groupRepoFilter?.isGroupNotBlocked(it) == true }
            // The recent message times for each room are passed to the room manager together with
            // the groups.
            val recentChatTimes = recentMessageRepo.recentMessageTimestamps()
            xmppChatRoomManager.enterRoomsAsync(jabberId, groups, recentChatTimes, forceJoin)
        }
    }

    suspend fun tryEnterRoom(groupJid: String) {
        // The room is joined only if it has a recent message timestamp and is present in
        // groupItems; otherwise an empty list is passed.
        if (recentMessageRepo.recentMessageTimestamps()[groupJid] != null) {
            val jabberId = loginManager.getJabberId()
            val groups = groupItems.filter { it.group.groupJid == groupJid }
                    .map { it.group }
                    .filter { groupRepoFilter == null || groupRepoFilter?.isGroupNotBlocked(it) == true }
            // Always forces the join, unlike the call made from saveRemoteGroups.
            xmppChatRoomManager.enterRoomsAsync(
                    jabberId,
                    groups,
                    recentMessageRepo.recentMessageTimestamps(), true)
        }
    }
}
