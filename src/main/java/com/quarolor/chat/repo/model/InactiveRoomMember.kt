/*
 * Holds the names and optional role of a room member who is no longer active, and carries them
 * across a Parcel. toRoomMember turns it into a RoomMember of type INACTIVE. Missing names become
 * empty text, and a missing role becomes 0, the customer value. writeToParcel stores a 0/1 flag
 * ahead of the role, so createFromParcel must read the fields in exactly the order they were
 * written.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

class InactiveRoomMember(
    private val firstName: String?,
    private val lastName: String?,
    private val nickName: String?,
    private val roomMemberRole: Int?
) : Parcelable {

    /**
     * Every converted member gets userJid "" and userId 0. RoomMember equality uses only those two
     * fields, so any two converted members compare equal, and none counts as a customer because
     * its userJid is empty.
     */
    fun toRoomMember() = RoomMember(
        userJid = "",
        userId = 0,
        roomMemberRole = roomMemberRole ?: 0,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        nickName = nickName,
        roomMemberType = RoomMemberType.INACTIVE,
        block = false
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nickName)
        if (roomMemberRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomMemberRole)
        }
    }

    companion object CREATOR : Parcelable.Creator<InactiveRoomMember> {
        override fun createFromParcel(parcel: Parcel): InactiveRoomMember {
            return InactiveRoomMember(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<InactiveRoomMember?> {
            return arrayOfNulls(size)
        }
    }
}
