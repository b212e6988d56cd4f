package com.pelvivio.lib.chat.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// Note -
// Also we are storing the jabberId assigned for a specific stream,
// this value can get null if the contact is not tied to the stream
@Entity(indices = [Index(value = ["userId", "jabberId"])])
data class ContactEntity(
        @PrimaryKey var userId: Long,
        var firstName: String,
        var lastName: String,
        var userType: String? = null,
        var jabberId: String? = null,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var streamBareJidStr: String? = null,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var email: String? = null,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var headshotUrl: String? = null,
        var statusId: Int? = 0,
        var isContact: Boolean? = false,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var sport: String? = null
)
