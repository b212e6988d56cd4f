/*
 * Carries a requested nickname together with the room and user JIDs, and can be passed in a
 * Parcel. The three strings are written and read in the same order, and reading uses !! because
 * the constructor accepts only non-null values.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class NickNameReq(
    val nickName: String,
    val roomJid: String,
    val userJid: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(roomJid)
        parcel.writeString(userJid)
    }

    companion object CREATOR : Parcelable.Creator<NickNameReq> {
        override fun createFromParcel(parcel: Parcel): NickNameReq {
            return NickNameReq(
              nickName = parcel.readString()!!,
              roomJid = parcel.readString()!!,
              userJid = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NickNameReq?> {
            return arrayOfNulls(size)
        }
    }


}
