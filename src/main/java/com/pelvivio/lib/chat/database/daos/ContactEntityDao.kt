/*
 * Room queries and writes for the ContactEntity table, keyed by userId, with lookups also by
 * jabberId.
 */
package com.pelvivio.lib.chat.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvivio.lib.chat.database.entities.ContactEntity

@Dao
interface ContactEntityDao {

    /**
     * Plain insert aborts with a constraint error if the userId already exists;
     * insertContactEntities replaces the row instead.
     */
    @Insert
    suspend fun insert(contact: ContactEntity)

    @Query("SELECT * FROM ContactEntity")
    suspend fun allContacts(): MutableList<ContactEntity>

    /**
     * Update matches the row by its userId primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun update(contact: ContactEntity)

    /**
     * Matches on jabberId, so a contact whose jabberId is null is never updated here.
     */
    @Query("UPDATE ContactEntity SET isContact = :isContact WHERE jabberId = :bareJidStr")
    suspend fun updateContactBy(bareJidStr: String, isContact: Boolean)

    /**
     * Delete also matches on userId only; the other fields of the passed object are ignored.
     */
    @Delete
    suspend fun delete(contact: ContactEntity)

    /**
     * Returns null when no contact has this userId.
     */
    @Query("SELECT * FROM ContactEntity WHERE userId = :userId")
    suspend fun findContactBy(userId: Long): ContactEntity?

    @Query("SELECT * FROM ContactEntity WHERE jabberId = :bareJidStr") // we will use BareJid Str instead of userId
    suspend fun findContactBy(bareJidStr: String): ContactEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactEntities(contacts: List<ContactEntity>?)

    @Query("DELETE FROM ContactEntity")
    suspend fun deleteAllContacts()

    @Query("DELETE FROM ContactEntity WHERE userId = :userId")
    suspend fun deleteContactBy(userId: Long)
}
