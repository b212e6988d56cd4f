/*
 * Holds a batch of photos that share one occurrence timestamp and flattens it into a Parcel.
 * writeToParcel and CREATOR.createFromParcel must write and read the same fields in the same
 * order: totalNum, occurrenceDate, a count, then each Photo inline.
 */
package com.pelvivio.link.photo.repo.domain

import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.link.common.common.utils.DateHelper

data class DatePhotoGroup(
    val totalNum: Int,
    val occurrenceDate: Long,
    val medias: List<Photo>

): Parcelable {

    /**
     * Formats the stored timestamp through DateHelper with the given timezone and the pattern
     * "EEE, MMM d".
     */
    fun occurrenceDate(timezone: String): String {
        return DateHelper.orgDateStringFromTimestamp(timezone, occurrenceDate, "EEE, MMM d")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalNum)
        parcel.writeLong(occurrenceDate)
        // The list size goes first so the reader knows how many Photo records follow.
        parcel.writeInt(medias.size)
        for (e in medias) {
            e.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DatePhotoGroup> {
        override fun createFromParcel(parcel: Parcel): DatePhotoGroup {
            val totalNum = parcel.readInt()
            val occurrenceDate = parcel.readLong()
            val mediaSize = parcel.readInt()
            val medias = arrayListOf<Photo>()
            for (i in 0 until mediaSize) {
                medias.add(Photo.createFromParcel(parcel))
            }


            return DatePhotoGroup(totalNum,occurrenceDate,medias)
        }

        override fun newArray(size: Int): Array<DatePhotoGroup?> {
            return arrayOfNulls(size)
        }
    }
}
