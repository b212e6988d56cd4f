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

    @Insert
    suspend fun insert(contact: ContactEntity)

    @Query("SELECT * FROM contacts")
    suspend fun allContacts(): MutableList<ContactEntity>

    @Update
    suspend fun update(contact: ContactEntity)

    /**
     * Matches on jabber_id, so a contact whose jabberId is null is never updated here.
     */
    @Query("UPDATE contacts SET is_contact = :isContact WHERE jabber_id = :bareJidStr")
    suspend fun updateContactBy(bareJidStr: String, isContact: Boolean)

    @Delete
    suspend fun delete(contact: ContactEntity)

    /**
     * Looks up by primary key, so at most one row comes back, or null when none.
     */
    @Query("SELECT * FROM contacts WHERE userId = :userId")
    suspend fun findContactBy(userId: Long): ContactEntity?

    @Query("SELECT * FROM contacts WHERE jabber_id = :bareJidStr") // we will use BareJid Str instead of userId
    suspend fun findContactBy(bareJidStr: String): ContactEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactEntities(contacts: List<ContactEntity>?)

    /**
     * Removes every contact row, whatever its stream.
     */
    @Query("DELETE FROM contacts")
    suspend fun deleteAllContacts()

    @Query("DELETE FROM contacts WHERE userId = :userId")
    suspend fun deleteContactBy(userId: Long)
}
