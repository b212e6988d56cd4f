/*
 * Stores and reads ContactEntity rows with hand-written SQL run through the shared helpers in
 * RoomDaoSupport. Writes go through Room adapters wrapped in daoWrite, queries go through daoQuery
 * with row turning each cursor row back into a ContactEntity, and whole-table or keyed deletes go
 * through daoExec. Inserting one contact and inserting a list handle a conflicting row
 * differently: insert uses ABORT, insertContactEntities uses REPLACE.
 */
package com.pelvivio.lib.chat.database.daos

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelvivio.lib.chat.database.entities.ContactEntity

class ContactEntityDao_Impl(private val __db: RoomDatabase) : ContactEntityDao {

    /**
     * Builds an insertion adapter for the given conflict word, so the ABORT and REPLACE adapters
     * share one column list and one binding; the eleven placeholders are filled from columns in
     * the same order.
     */
    private fun insertion(conflict: String) = object : EntityInsertionAdapter<ContactEntity>(__db) {
        override fun createQuery() = "INSERT OR $conflict INTO `ContactEntity` (`userId`,`firstName`,`lastName`,`userType`,`jabberId`,`streamBareJidStr`,`email`,`headshotUrl`,`statusId`,`isContact`,`sport`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: ContactEntity) = statement.bindAll(columns(entity))
    }

    /**
     * Used by insert: a row that clashes with a constraint makes the insert fail instead of
     * overwriting the stored one.
     */
    private val __insertionAdapterOfContactEntity = insertion("ABORT")
    private val __insertionAdapterOfContactEntity_1 = insertion("REPLACE")

    private val __deletionAdapterOfContactEntity = object : EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
        override fun createQuery() = "DELETE FROM `ContactEntity` WHERE `userId` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: ContactEntity) = statement.bindLong(1, entity.userId)
    }

    private val __updateAdapterOfContactEntity = object : EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
        override fun createQuery() = "UPDATE OR ABORT `ContactEntity` SET `userId` = ?,`firstName` = ?,`lastName` = ?,`userType` = ?,`jabberId` = ?,`streamBareJidStr` = ?,`email` = ?,`headshotUrl` = ?,`statusId` = ?,`isContact` = ?,`sport` = ? WHERE `userId` = ?"
        // Binds the eleven SET values, then userId once more for the WHERE placeholder, twelve
        // values in all.
        override fun bind(statement: SupportSQLiteStatement, entity: ContactEntity) = statement.bindAll(columns(entity) + entity.userId)
    }

    /**
     * The order here must match the column lists of both the INSERT and the UPDATE; isContact
     * binds as 1 or 0, or as NULL when it is null.
     */
    private fun columns(e: ContactEntity) = listOf(e.userId, e.firstName, e.lastName, e.userType, e.jabberId,
        e.streamBareJidStr, e.email, e.headshotUrl, e.statusId, e.isContact, e.sport)

    /**
     * The reverse of columns: userId, firstName and lastName are read as non-null, the others keep
     * SQL NULL as null, and isContact maps 0 to false, any other number to true and NULL to null.
     */
    private fun row(c: Cursor) = ContactEntity(c.long("userId"), c.str("firstName"), c.str("lastName"),
        c.strOrNull("userType"), c.strOrNull("jabberId"), c.strOrNull("streamBareJidStr"), c.strOrNull("email"),
        c.strOrNull("headshotUrl"), c.intOrNull("statusId"), c.intOrNull("isContact")?.let { it != 0 }, c.strOrNull("sport"))

    override suspend fun insert(contact: ContactEntity) = __db.daoWrite { __insertionAdapterOfContactEntity.insert(contact) }

    override suspend fun allContacts() = __db.daoQuery("SELECT * FROM ContactEntity", emptyList()) { it.list(::row) }

    override suspend fun update(contact: ContactEntity) = __db.daoWrite { __updateAdapterOfContactEntity.handle(contact) }

    /**
     * Matches on the jabberId column, the same one findContactBy(String) searches; when no row
     * matches, nothing changes.
     */
    override suspend fun updateContactBy(bareJidStr: String, isContact: Boolean) {
        __db.daoExec("UPDATE ContactEntity SET isContact = ? WHERE jabberId = ?", listOf(isContact, bareJidStr))
    }

    override suspend fun delete(contact: ContactEntity) = __db.daoWrite { __deletionAdapterOfContactEntity.handle(contact) }

    override suspend fun findContactBy(userId: Long) =
        __db.daoQuery("SELECT * FROM ContactEntity WHERE userId = ?", listOf(userId)) { it.list(::row).firstOrNull() }

    override suspend fun findContactBy(bareJidStr: String) =
        __db.daoQuery("SELECT * FROM ContactEntity WHERE jabberId = ?", listOf(bareJidStr)) { it.list(::row).firstOrNull() }

    /**
     * A null list inserts nothing; the whole list goes in one transaction, so if one row fails
     * none of them is kept.
     */
    override suspend fun insertContactEntities(contacts: List<ContactEntity>?) =
        __db.daoWrite { __insertionAdapterOfContactEntity_1.insert(contacts ?: emptyList()) }

    override suspend fun deleteAllContacts() {
        __db.daoExec("DELETE FROM ContactEntity", emptyList())
    }

    override suspend fun deleteContactBy(userId: Long) {
        __db.daoExec("DELETE FROM ContactEntity WHERE userId = ?", listOf(userId))
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
