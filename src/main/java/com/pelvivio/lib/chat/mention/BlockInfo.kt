/*
 * Describes one room member's affiliation and role, is parcelable, and decides whether that state
 * is a ban. isValidBlock needs all four strings non-empty, affiliation "outcast" and role "none";
 * isMyValidBlock also needs the member to be the given user.
 */
package com.pelvivio.lib.chat.mention

import android.os.Parcel
import android.os.Parcelable

data class BlockInfo(
    val roomJid: String,
    val memberJid: String,
    val affiliation: String,
    val role: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BlockInfo> {
        override fun createFromParcel(parcel: Parcel): BlockInfo {
            return BlockInfo(parcel)
        }

        override fun newArray(size: Int): Array<BlockInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The read order must match the write order in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    private fun isValid(): Boolean {
        return roomJid.isNotEmpty() && memberJid.isNotEmpty() &&
                affiliation.isNotEmpty() && role.isNotEmpty()
    }

    /**
     * Example: memberJid "a@x" with outcast/none gives true for userJid "a@x" and false for "A@x",
     * since the comparison is exact.
     */
    fun isMyValidBlock(userJid: String): Boolean {
        if (!isValid()) return false
        if (!isValidBlock()) return false
        return memberJid == userJid
    }

    fun isValidBlock(): Boolean {
        return isValid() && affiliation == "outcast" && role == "none"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomJid)
        parcel.writeString(memberJid)
        parcel.writeString(affiliation)
        parcel.writeString(role)
    }
}
