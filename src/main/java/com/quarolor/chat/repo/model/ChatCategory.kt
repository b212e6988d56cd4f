/*
 * Parcelable id-and-name pair whose Parcel constructor reads the long and then the string,
 * matching writeToParcel, and throws if the name comes back null.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

class ChatCategory(val id: Long, val name: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion is the static CREATOR that Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ChatCategory> {
        override fun createFromParcel(parcel: Parcel): ChatCategory {
            return ChatCategory(parcel)
        }

        override fun newArray(size: Int): Array<ChatCategory?> {
            return arrayOfNulls(size)
        }
    }

}
