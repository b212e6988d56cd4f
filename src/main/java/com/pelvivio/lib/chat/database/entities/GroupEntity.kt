package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a group can be passed between Android components; room_id is the primary key.
 */
@Parcelize
@Entity(tableName = "groups")
data class GroupEntity(
        @PrimaryKey @ColumnInfo(name = "room_id") var groupJid: String = "",
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var bizJsonObjString: String = "",
        @ColumnInfo(name = "latest_created_date") var createdDate: Long = 0,
        var subject: String = "",
        @ColumnInfo(name = "is_removed") var visible: Boolean = false
) : Parcelable
