/*
 * Parcelable group of opening-hour entries under a title, flattened as the title, an entry count,
 * then each entry's three strings inline.
 */
package com.pelvivio.link.location.api

import android.os.Parcel
import android.os.Parcelable

data class OpenHourSection(
    val title: String,
    val items: MutableList<LocationOpenHourEntity> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        // Entries are written with no per-item markers, so reading them back depends entirely on
        // the count written just before.
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OpenHourSection> {
        override fun createFromParcel(parcel: Parcel): OpenHourSection {
            return OpenHourSection(
                parcel.readString()!!,
                mutableListOf<LocationOpenHourEntity>().apply {
                    // The count must be read before the entries; a parcel not laid out by
                    // writeToParcel misaligns every later field.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(LocationOpenHourEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OpenHourSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenHourSection> = Creator()
    }
}
