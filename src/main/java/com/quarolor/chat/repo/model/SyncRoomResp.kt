/*
 * Holds the outcome of a room sync, the members to add and the members now inactive, so it can
 * travel in a Parcel. Each list is written as a count followed by its elements, and CREATOR reads
 * them back in that same order.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class SyncRoomResp(val newUsers: MutableList<RoomMember>,val inactiveUsers: MutableList<InactiveRoomMember>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(newUsers.size)
        newUsers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(inactiveUsers.size)
        inactiveUsers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SyncRoomResp> {
        override fun createFromParcel(parcel: Parcel): SyncRoomResp {
            // Reads must mirror writeToParcel exactly: the new-user count and items come first,
            // then the inactive ones. Any change to one side shifts every later read.
            val newUserSize = parcel.readInt()
            val newUser = arrayListOf<RoomMember>()
            repeat(newUserSize){
                newUser.add(RoomMember.createFromParcel(parcel))
            }
            val inactiveUserSize = parcel.readInt()
            val inactiveUser = arrayListOf<InactiveRoomMember>()
            repeat(inactiveUserSize){
                inactiveUser.add(InactiveRoomMember.createFromParcel(parcel))
            }
            return SyncRoomResp(newUser,inactiveUser)
        }

        override fun newArray(size: Int): Array<SyncRoomResp?> {
            return arrayOfNulls(size)
        }
    }
}
