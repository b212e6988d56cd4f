/*
 * Groups a list of ids with one status code and a comment, parcelled as a count followed by each
 * id, then status and comment.
 */
package com.pelvivio.link.photo.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class ReqPhotoUpdate(
    val ids: List<Long>,
    val status: Int,
    val comment: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ids.size)
        for (id in ids) {
            parcel.writeLong(id)
        }
        parcel.writeInt(status)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReqPhotoUpdate> {
        override fun createFromParcel(parcel: Parcel): ReqPhotoUpdate {
            return ReqPhotoUpdate(
                arrayListOf<Long>().apply {
                    // The count is read once when the range is built, so exactly that many longs
                    // are consumed before status is read; a count of 0 gives an empty list.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readLong())
                    }
                },
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReqPhotoUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
