/*
 * Parcelable holder for one day's opening hours, written and read as three nullable strings in a
 * fixed order.
 */
package com.pelvivio.link.location.api

import android.os.Parcel
import android.os.Parcelable

class LocationOpenHourEntity(private val dateRange: String?, val dayOfWeek: String?, private val openTimes: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order dateRange, dayOfWeek, openTimes must match the read order in
        // Creator.createFromParcel, or the fields swap.
        parcel.writeString(dateRange)
        parcel.writeString(dayOfWeek)
        parcel.writeString(openTimes)
    }

    override fun describeContents(): Int = 0

    fun getDateRangeNotNull(): String = dateRange ?: ""

    fun getOpenTimesDisplay(): String {
        // A null or empty openTimes yields an empty string; otherwise each comma becomes a line
        // break, so "9-12,14-18" becomes "9-12\n14-18", with spaces after commas kept.
        openTimes.takeIf { !it.isNullOrEmpty() }?.let { it ->
            return it.split(",").joinToString("\n")
        } ?: return ""
    }

    class Creator : Parcelable.Creator<LocationOpenHourEntity> {
        override fun createFromParcel(parcel: Parcel): LocationOpenHourEntity {
            return LocationOpenHourEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationOpenHourEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationOpenHourEntity> = Creator()
    }
}
