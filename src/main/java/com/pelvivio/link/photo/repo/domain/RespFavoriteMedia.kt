/*
 * Returns a media item's like count and like flag, parcelled as long id, long count, then the flag
 * as an Int.
 */
package com.pelvivio.link.photo.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class RespFavoriteMedia(
    val mediaId: Long,
    val likeCount: Long,
    val likeStatus: Boolean

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        parcel.writeLong(likeCount)
        // This order puts the count before the flag, unlike MediaDetail, so the reader and writer
        // in this class must keep the same sequence.
        parcel.writeInt(if (likeStatus) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RespFavoriteMedia> {
        override fun createFromParcel(parcel: Parcel): RespFavoriteMedia {
            return RespFavoriteMedia(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RespFavoriteMedia?> {
            return arrayOfNulls(size)
        }
    }
}
