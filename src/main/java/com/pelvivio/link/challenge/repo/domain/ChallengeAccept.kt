/*
 * The request payload for accepting a challenge holds the chosen member source ids and an optional
 * invitation code. They are parcelled as a string list followed by a string. The secondary
 * constructor reads them back in that order, and CREATOR delegates to it.
 */
package com.pelvivio.link.challenge.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class ChallengeAccept(
    val custSrcIds: List<String>? = null,
    val invitationCode: String? = null
):Parcelable {
    /**
     * createStringArrayList returns null when a null list was written, so custSrcIds keeps its
     * null across the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(custSrcIds)
        parcel.writeString(invitationCode)
    }

    override fun describeContents(): Int {
       return  0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeAccept> {
        override fun createFromParcel(parcel: Parcel): ChallengeAccept {
            return ChallengeAccept(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeAccept?> {
            return arrayOfNulls(size)
        }
    }
}
