/*
 * Bundles a media id, its type code and a boolean status, and parcels them as long, int, int in
 * that order.
 */
package com.pelvivio.link.photo.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class ReqFavoriteMedia(

    val mediaId: Long,
    val mediaType: Int,
    val status: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        parcel.writeInt(mediaType)
        // status is stored as 1 or 0; createFromParcel turns any nonzero value back into true.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReqFavoriteMedia> {
        override fun createFromParcel(parcel: Parcel): ReqFavoriteMedia {
            return ReqFavoriteMedia(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReqFavoriteMedia?> {
            return arrayOfNulls(size)
        }
    }
}
