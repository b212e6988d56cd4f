/*
 * Carries a media item's like state and crosses process boundaries as a Parcel; the writer and
 * reader both use the fixed order id, like flag, count.
 */
package com.pelvivio.link.photo.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class MediaDetail(
    val mediaId: Long = 0,
    var likeStatus: Boolean = false,
    var likeCount: Long = 0

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        // The flag is stored as an Int; on read, any nonzero value becomes true.
        parcel.writeInt(if (likeStatus) 1 else 0)
        parcel.writeLong(likeCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaDetail> {
        override fun createFromParcel(parcel: Parcel): MediaDetail {
            return MediaDetail(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong()

            )
        }

        override fun newArray(size: Int): Array<MediaDetail?> {
            return arrayOfNulls(size)
        }
    }
}
