/*
 * Describes one photo with its URLs and like state; it is written field by field into a Parcel and
 * rebuilt by CREATOR in the same order.
 */
package com.pelvivio.link.photo.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class Photo(
    val id: Long = 0L,
    val thumbnailUrl: String = "",
    val url: String = "",
    var likeStatus: Boolean = false,
    var likeCount: Long = 0L
) : Parcelable {

    /**
     * Prefixes the identity hash, so two Photos that are equal as data classes still print
     * different prefixes when they are separate objects.
     */
    override fun toString(): String {
        return "${System.identityHashCode(this)}: id=$id,likeStatus=$likeStatus,likeCount=$likeCount"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(url)
        parcel.writeInt(if (likeStatus) 1 else 0)
        parcel.writeLong(likeCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
