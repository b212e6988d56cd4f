/*
 * Room table row for one member of one group, which can also be passed through a Parcel.
 * writeToParcel and CREATOR.createFromParcel handle the eight fields in the same fixed order. Any
 * field that is added needs a matching write and read at the same position, or every later field
 * is misread.
 */
package com.pelvivio.lib.chat.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A member is unique per (memberJid, groupJid) pair, so the same memberJid may appear in several
 * groups. Deleting the parent GroupEntity deletes its member rows, and changing its groupJid
 * updates theirs.
 */
@Entity(primaryKeys = ["memberJid", "groupJid"], indices = [Index(value = ["memberJid", "groupJid"], unique = true)],
    foreignKeys = [ForeignKey(entity = GroupEntity::class, parentColumns = ["groupJid"], childColumns = ["groupJid"],
        onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class GroupMemberEntity(
    var memberJid: String,
    var groupJid: String,
    var groupId: Long,
    var userId: Long,
    var nickName: String,
    var firstName: String,
    var lastName: String,
    var bizJsonObjString: String,
) : Parcelable {

    /**
     * Builds a blank member with empty strings and zero ids.
     */
    constructor() : this(
        memberJid = "", groupJid = "", groupId = 0, userId = 0,
        nickName = "", firstName = "", lastName = "", bizJsonObjString = ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberJid)
        out.writeString(groupJid)
        out.writeLong(groupId)
        out.writeLong(userId)
        out.writeString(nickName)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(bizJsonObjString)
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberEntity> {
        /**
         * Each readString is non-null asserted, so a parcel holding a null string at any of these
         * positions throws NullPointerException instead of building a member.
         */
        override fun createFromParcel(parcel: Parcel): GroupMemberEntity {
            return GroupMemberEntity(
                memberJid = parcel.readString()!!,
                groupJid = parcel.readString()!!,
                groupId = parcel.readLong(),
                userId = parcel.readLong(),
                nickName = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                bizJsonObjString = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GroupMemberEntity?> {
            return arrayOfNulls(size)
        }
    }
}
