/*
 * Parcelable location with an id, a name and an int type. Reads follow the same long, string, int
 * order as writes, so reordering either side garbles every field after the change.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable

data class ChatLocation(val id: Long, val name: String, val type: Int):Parcelable {
    /**
     * A null name read from the parcel throws on the non-null assertion.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatLocation> {
        override fun createFromParcel(parcel: Parcel): ChatLocation {
            return ChatLocation(parcel)
        }

        override fun newArray(size: Int): Array<ChatLocation?> {
            return arrayOfNulls(size)
        }
    }

}
