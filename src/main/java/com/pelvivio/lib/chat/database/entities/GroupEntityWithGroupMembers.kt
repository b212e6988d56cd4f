/*
 * Pairs one group row with every member row whose groupJid equals the group's groupJid, as Room
 * fills it through the relation, and lets the pair travel in a Parcel. writeToParcel writes the
 * group as a nested parcelable, then the member count, then each member's fields inline, and
 * CREATOR reads them back in exactly that order.
 */
package com.pelvivio.lib.chat.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

data class GroupEntityWithGroupMembers(
    @Embedded val group: GroupEntity,
    @Relation(parentColumn = "groupJid", entityColumn = "groupJid") val members: List<GroupMemberEntity>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(group, flags)
        // The count is written before the members so createFromParcel knows how many member reads
        // to run; an empty list writes 0 and nothing is read back.
        out.writeInt(members.size)
        members.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupEntityWithGroupMembers> {
        override fun createFromParcel(parcel: Parcel): GroupEntityWithGroupMembers {
            val group = parcel.readParcelable<GroupEntity>(GroupEntity::class.java.classLoader)!!
            val len = parcel.readInt()
            val members = ArrayList<GroupMemberEntity>(len)
            repeat(len) {
                members.add(GroupMemberEntity.CREATOR.createFromParcel(parcel))
            }
            return GroupEntityWithGroupMembers(
                group = group,
                members = members
            )
        }

        override fun newArray(size: Int): Array<GroupEntityWithGroupMembers?> {
            return arrayOfNulls(size)
        }
    }
}
