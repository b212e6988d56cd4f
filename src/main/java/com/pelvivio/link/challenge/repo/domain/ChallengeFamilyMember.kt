/*
 * Represents a family member listed for a challenge, whose display name falls back to one built
 * from first, middle and last names. Only the four constructor fields are parcelled. The name
 * property sits outside the constructor, so parcelling drops it and equals ignores it.
 */
package com.pelvivio.link.challenge.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class ChallengeFamilyMember(
    val firstName: String?,
    val lastName: String?,
    val middleName: String? = "",
    val sourceId: String = "",
) : Parcelable {

    /**
     * A set name is returned only when it is non-empty, and a null or empty value falls back to
     * fullName().
     */
    var name: String? = null
        get() = if (field.isNullOrEmpty()) fullName() else (field ?: "")

    /**
     * This uses plain interpolation, so the default empty middle name leaves two spaces between
     * the first and last names.
     */
    fun fullName(): String {
        return "$firstName $middleName $lastName"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(sourceId)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeFamilyMember> {
        override fun createFromParcel(dest: Parcel): ChallengeFamilyMember {
            // A null sourceId read back falls back to an empty string.
            return ChallengeFamilyMember(dest.readString(), dest.readString(), dest.readString(), dest.readString() ?: "")
        }

        override fun newArray(size: Int): Array<ChallengeFamilyMember?> {
            return arrayOfNulls(size)
        }
    }
}
