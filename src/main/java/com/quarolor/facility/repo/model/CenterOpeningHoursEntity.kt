/*
 * A Parcelable record of one opening-hours entry, with its day, date range and times kept as raw
 * strings, and its two optional ids written behind presence flags.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable

data class CenterOpeningHoursEntity(
    val id: Int,
    val facilityId: Int?,
    val centerId: Int?,
    val dayOfWeek: String?,
    val dateRange: String?,
    val openTimes: String?
) : Parcelable {
    /**
     * Reads in writeToParcel's order: the id, then a flag and value for each nullable Int (0 means
     * null), then the three strings, which writeString and readString carry as null directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Entries are written inline inside CenterEntity's parcel, so changing the field order or
     * count here also shifts how the enclosing center is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (facilityId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(facilityId)
        }
        if (centerId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(centerId)
        }
        parcel.writeString(dayOfWeek)
        parcel.writeString(dateRange)
        parcel.writeString(openTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CenterOpeningHoursEntity> {
        override fun createFromParcel(parcel: Parcel): CenterOpeningHoursEntity {
            return CenterOpeningHoursEntity(parcel)
        }

        override fun newArray(size: Int): Array<CenterOpeningHoursEntity?> {
            return arrayOfNulls(size)
        }
    }
}
