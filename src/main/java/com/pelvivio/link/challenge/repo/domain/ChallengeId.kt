/*
 * Wraps a challenge id so it can pass through a Parcel, written and read back as a single long.
 */
package com.pelvivio.link.challenge.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class ChallengeId(val id: Long) : Parcelable {
    override fun describeContents() = 0
    /**
     * The with block returns writeLong's Unit, which matches the override's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) { writeLong(id) }

    companion object CREATOR : Parcelable.Creator<ChallengeId> {
        override fun createFromParcel(parcel: Parcel) = ChallengeId(parcel.readLong())
        override fun newArray(size: Int): Array<ChallengeId?> = arrayOfNulls(size)
    }
}
