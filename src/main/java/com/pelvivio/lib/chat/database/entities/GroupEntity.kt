package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a group can be passed between Android components; groupJid is the primary key.
 */
@Parcelize
@Entity
data class GroupEntity(
        @PrimaryKey var groupJid: String = "",
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT) var bizJsonObjString: String = "",
        var createdDate: Long = 0,
        var subject: String = "",
        var visible: Boolean = false
) : Parcelable
