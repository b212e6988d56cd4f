/*
 * Describes one piece of equipment by id, name, start and end, and makes it Parcelable:
 * writeToParcel and the parcel constructor use the same field order, which CREATOR relies on to
 * rebuild it.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable

data class Equipment(val id: Long, val name: String, val start: Long, val end: Long) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(start)
        parcel.writeLong(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Equipment> {
        override fun createFromParcel(parcel: Parcel): Equipment {
            return Equipment(parcel)
        }

        override fun newArray(size: Int): Array<Equipment?> {
            return arrayOfNulls(size)
        }
    }
}
