/*
 * Carries a room JID, the affected member and a block flag across a Parcel. The constructor reads
 * the fields in the same order that writeToParcel writes them, and the member's fields sit between
 * the string and the flag.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class BlockMemberReq(val roomJid:String,val member: RoomMember,val block:Boolean):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        RoomMember.CREATOR.createFromParcel(parcel),
        parcel.readInt()!=0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomJid)
        member.writeToParcel(parcel, flags)
        // The boolean is stored as an int, 1 for true, and is read back as true for any nonzero
        // value.
        parcel.writeInt(if(block)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockMemberReq> {
        override fun createFromParcel(parcel: Parcel): BlockMemberReq {
            return BlockMemberReq(parcel)
        }

        override fun newArray(size: Int): Array<BlockMemberReq?> {
            return arrayOfNulls(size)
        }
    }


}
