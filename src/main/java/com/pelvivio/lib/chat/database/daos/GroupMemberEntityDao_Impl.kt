/*
 * Stores and reads GroupMemberEntity rows, each identified by the pair memberJid and groupJid,
 * which the update and delete statements match on. Queries run through daoQuery and map rows with
 * the companion's row, and writes run through daoWrite or daoExec. The companion's insertion and
 * row are internal so that GroupEntityDao_Impl writes and reads members the same way.
 */
package com.pelvivio.lib.chat.database.daos

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

class GroupMemberEntityDao_Impl(private val __db: RoomDatabase) : GroupMemberEntityDao {

    /**
     * Used by insert: a row that clashes with a stored one makes the insert fail.
     */
    private val __insertionAdapterOfGroupMemberEntity = insertion(__db, "ABORT")
    /**
     * Used by insertGroupMembers: a clashing row is replaced by the new one.
     */
    private val __insertionAdapterOfGroupMemberEntity_1 = insertion(__db, "REPLACE")

    private val __deletionAdapterOfGroupMemberEntity = object : EntityDeletionOrUpdateAdapter<GroupMemberEntity>(__db) {
        override fun createQuery() = "DELETE FROM `GroupMemberEntity` WHERE `memberJid` = ? AND `groupJid` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: GroupMemberEntity) =
            statement.bindAll(listOf(entity.memberJid, entity.groupJid))
    }

    private val __updateAdapterOfGroupMemberEntity = object : EntityDeletionOrUpdateAdapter<GroupMemberEntity>(__db) {
        override fun createQuery() = "UPDATE OR ABORT `GroupMemberEntity` SET `memberJid` = ?,`groupJid` = ?,`groupId` = ?,`userId` = ?,`nickName` = ?,`firstName` = ?,`lastName` = ?,`bizJsonObjString` = ? WHERE `memberJid` = ? AND `groupJid` = ?"
        // Binds the eight SET values, then memberJid and groupJid again for the WHERE clause, ten
        // values in all; changing memberJid or groupJid in the entity cannot find the old row,
        // because the WHERE uses the new values.
        override fun bind(statement: SupportSQLiteStatement, entity: GroupMemberEntity) =
            statement.bindAll(columns(entity) + listOf(entity.memberJid, entity.groupJid))
    }

    override suspend fun allGroupMembers() = __db.daoQuery("SELECT * FROM GroupMemberEntity", emptyList()) { it.list(::row) }

    override suspend fun insert(groupMember: GroupMemberEntity) = __db.daoWrite { __insertionAdapterOfGroupMemberEntity.insert(groupMember) }

    /**
     * A null list inserts nothing; the whole list goes in one transaction.
     */
    override suspend fun insertGroupMembers(groupMembers: List<GroupMemberEntity>?) =
        __db.daoWrite { __insertionAdapterOfGroupMemberEntity_1.insert(groupMembers ?: emptyList()) }

    override suspend fun update(groupMember: GroupMemberEntity) = __db.daoWrite { __updateAdapterOfGroupMemberEntity.handle(groupMember) }

    override suspend fun delete(groupMember: GroupMemberEntity) = __db.daoWrite { __deletionAdapterOfGroupMemberEntity.handle(groupMember) }

    /**
     * Matches the userId column, so the user's rows in every group are deleted, not just one.
     */
    override suspend fun deleteGroupMemberBy(memberId: Long) {
        __db.daoExec("DELETE FROM GroupMemberEntity WHERE userId = ?", listOf(memberId))
    }

    /**
     * The list expands to one placeholder per id, so ids 7 and 9 become "userId in (?,?)".
     */
    override suspend fun deleteGroupMembers(memberIds: List<Long>) {
        __db.daoExec("DELETE FROM GroupMemberEntity WHERE userId in (?)", listOf(memberIds))
    }

    override suspend fun deleteAllGroupMembers(groupJid: String) {
        __db.daoExec("DELETE FROM GroupMemberEntity WHERE groupJid = ?", listOf(groupJid))
    }

    override suspend fun deleteAllGroupMembers() {
        __db.daoExec("DELETE FROM GroupMemberEntity", emptyList())
    }

    /**
     * Matches userId; if the user has rows in several groups, the first row the cursor returns is
     * taken.
     */
    override suspend fun findGroupMemberByMemberId(memberId: Long) =
        __db.daoQuery("SELECT * FROM GroupMemberEntity WHERE userId = ?", listOf(memberId)) { it.list(::row).firstOrNull() }

    /**
     * Arguments are listed in the SQL order, groupJid first, though the parameters are declared
     * memberJid first.
     */
    override suspend fun findGroupMemberBy(memberJid: String, groupJid: String) = __db.daoQuery(
        "SELECT * FROM GroupMemberEntity WHERE groupJid = ? AND memberJid = ?", listOf(groupJid, memberJid)
    ) { it.list(::row).firstOrNull() }

    override suspend fun findAllGroupMemberFor(groupJid: String) =
        __db.daoQuery("SELECT * FROM GroupMemberEntity WHERE groupJid = ?", listOf(groupJid)) { it.list(::row) }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * The conflict word goes straight into the SQL, giving INSERT OR ABORT or INSERT OR
         * REPLACE; the eight placeholders follow the order of columns.
         */
        internal fun insertion(db: RoomDatabase, conflict: String) = object : EntityInsertionAdapter<GroupMemberEntity>(db) {
            override fun createQuery() = "INSERT OR $conflict INTO `GroupMemberEntity` (`memberJid`,`groupJid`,`groupId`,`userId`,`nickName`,`firstName`,`lastName`,`bizJsonObjString`) VALUES (?,?,?,?,?,?,?,?)"
            override fun bind(statement: SupportSQLiteStatement, entity: GroupMemberEntity) = statement.bindAll(columns(entity))
        }

        private fun columns(e: GroupMemberEntity) =
            listOf(e.memberJid, e.groupJid, e.groupId, e.userId, e.nickName, e.firstName, e.lastName, e.bizJsonObjString)

        /**
         * Every column is read as non-null, so a NULL in a string column is not turned into null
         * here.
         */
        internal fun row(c: Cursor) = GroupMemberEntity(c.str("memberJid"), c.str("groupJid"), c.long("groupId"),
            c.long("userId"), c.str("nickName"), c.str("firstName"), c.str("lastName"), c.str("bizJsonObjString"))
    }
}
