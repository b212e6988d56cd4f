/*
 * Reads groups together with their members and writes groups, using the shared RoomDaoSupport
 * helpers. Queries go through withMembers, which loads the matching GroupEntity rows and then
 * every GroupMemberEntity row of those groups, pairing each group with its own members. Member
 * inserts reuse the adapter that GroupMemberEntityDao_Impl builds, and insertGroupAndMembers
 * writes a group and its members in one transaction.
 */
package com.pelvivio.lib.chat.database.daos

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

class GroupEntityDao_Impl(private val __db: RoomDatabase) : GroupEntityDao {

    /**
     * REPLACE: inserting a group whose row clashes with a stored one overwrites it.
     */
    private val __insertionAdapterOfGroupEntity = object : EntityInsertionAdapter<GroupEntity>(__db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `GroupEntity` (`groupJid`,`bizJsonObjString`,`createdDate`,`subject`,`visible`) VALUES (?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: GroupEntity) =
            statement.bindAll(listOf(entity.groupJid, entity.bizJsonObjString, entity.createdDate, entity.subject, entity.visible))
    }

    /**
     * Same SQL and binding as the member DAO's REPLACE adapter, so a member row here is written
     * exactly as insertGroupMembers writes it.
     */
    private val __insertionAdapterOfGroupMemberEntity = GroupMemberEntityDao_Impl.insertion(__db, "REPLACE")

    private val __deletionAdapterOfGroupEntity = object : EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
        override fun createQuery() = "DELETE FROM `GroupEntity` WHERE `groupJid` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: GroupEntity) = statement.bindString(1, entity.groupJid)
    }

    private fun row(c: Cursor) = GroupEntity(c.str("groupJid"), c.str("bizJsonObjString"), c.long("createdDate"),
        c.str("subject"), c.bool("visible"))

    /** The @Relation: each group with the members whose groupJid is its own, fetched in one query. */
    private suspend fun withMembers(sql: String, args: List<Any?>): MutableList<GroupEntityWithGroupMembers> =
        __db.daoQuery(sql, args, inTransaction = true) { it.list(::row) }.let { groups ->
            val members = if (groups.isEmpty()) emptyList() else __db.daoQuery(
                "SELECT * FROM `GroupMemberEntity` WHERE `groupJid` IN (?)", listOf(groups.map { it.groupJid }), true
            ) { it.list(GroupMemberEntityDao_Impl::row) }
            // Each group gets the members whose groupJid equals its own; for groups "a" and "b",
            // the member query runs once with IN (?,?), and a group with no members gets an empty
            // list.
            groups.mapTo(ArrayList()) { group -> GroupEntityWithGroupMembers(group, members.filter { it.groupJid == group.groupJid }) }
        }

    /**
     * An empty table returns an empty list without running the member query.
     */
    override suspend fun getAllGroups() = withMembers("SELECT * FROM GroupEntity", emptyList())

    override suspend fun getGroupByRoomId(roomId: String) =
        withMembers("SELECT * FROM GroupEntity WHERE groupJid = ?", listOf(roomId)).firstOrNull()

    override suspend fun getGroupsByRoomIds(roomIds: List<String>) =
        withMembers("SELECT * FROM GroupEntity WHERE groupJid IN (?)", listOf(roomIds))

    /**
     * Both inserts share one transaction: if the member insert throws, the group row is rolled
     * back too.
     */
    override suspend fun insertGroupAndMembers(group: GroupEntity, members: List<GroupMemberEntity>) = __db.daoWrite {
        __insertionAdapterOfGroupEntity.insert(group)
        __insertionAdapterOfGroupMemberEntity.insert(members)
    }

    override suspend fun deleteAllGroups() {
        __db.daoExec("DELETE FROM GroupEntity", emptyList())
    }

    /**
     * A null list deletes nothing; only GroupEntity rows are removed here, matched by groupJid.
     */
    override suspend fun deleteGroups(groups: List<GroupEntity>?) =
        __db.daoWrite { __deletionAdapterOfGroupEntity.handleMultiple(groups ?: emptyList()) }

    /**
     * Runs the interface's own updateGroup inside a Room transaction, so all of its steps are
     * committed together or not at all.
     */
    override suspend fun updateGroup(group: GroupEntity?, members: List<GroupMemberEntity>?) =
        __db.withTransaction { super.updateGroup(group, members) }

    override suspend fun deleteGroup(group: GroupEntity) = __db.daoWrite { __deletionAdapterOfGroupEntity.handle(group) }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
