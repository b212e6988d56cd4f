/*
 * Holds one family member's challenges as decoded by Gson and passes them between Android
 * components as a Parcelable. Writing and reading must keep the same order: source id, first name,
 * last name, a 0 or 1 flag for whether the list exists, then its size and each Challenge, read
 * back through Challenge.CREATOR.
 */
package com.pelvivio.link.challenge.repo.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberChallenges(@SerializedName("cust_src_id") val sourceId: String, val firstName: String?, val lastName: String?, @SerializedName("vos") val challenges: List<Challenge>?) : Parcelable {

    var name: String? = null
        get() = if (field.isNullOrEmpty()) {
            "$firstName $lastName"
        } else {
            field
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (challenges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challenges.size)
            challenges.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberChallenges> {
        override fun createFromParcel(parcel: Parcel): MemberChallenges {
            return MemberChallenges(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val rValue = mutableListOf<Challenge>()
                    // The count is read once, right after the presence flag, to match the order
                    // writeToParcel used.
                    for (index in 0 until parcel.readInt()) {
                        rValue.add(Challenge.CREATOR.createFromParcel(parcel))
                    }
                    rValue
                }

            )
        }

        override fun newArray(size: Int): Array<MemberChallenges?> {
            return arrayOfNulls(size)
        }
    }
}
