package com.pelvivio.lib.chat.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Note -
// Also we are storing the jabberId assigned for a specific stream,
// this value can get null if the contact is not tied to the stream
@Entity(tableName = "contacts")
data class ContactEntity(
        @PrimaryKey var userId: Long,
        @ColumnInfo(name = "first_name") var firstName: String,
        @ColumnInfo(name = "last_name") var lastName: String,
        @ColumnInfo(name = "user_type") var userType: String? = null,
        @ColumnInfo(name = "jabber_id") var jabberId: String? = null,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT, name = "stream_jabber_id") var streamBareJidStr: String? = null,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var email: String? = null,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT, name = "head_shot_url") var headshotUrl: String? = null,
        @ColumnInfo(name = "status_id") var statusId: Int? = 0,
        @ColumnInfo(name = "is_contact") var isContact: Boolean? = false,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var sport: String? = null
)
