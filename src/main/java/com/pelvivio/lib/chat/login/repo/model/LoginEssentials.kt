/*
 * Carries a user's login and server details as a Parcelable so they can be passed between Android
 * components.
 */
package com.pelvivio.lib.chat.login.repo.model

import android.os.Parcel
import android.os.Parcelable

import com.pelvivio.lib.chat.login.repo.UserInfoHelper

data class LoginEssentials(
    val userId: Long,
    val userName: String,
    val passportToken: String?,
    val domain: String,
    val hostName: String,
    val hostPort: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoginEssentials> {
        override fun createFromParcel(parcel: Parcel): LoginEssentials {
            return LoginEssentials(parcel)
        }

        override fun newArray(size: Int): Array<LoginEssentials?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is a body property, so it is outside equals, copy and the parcel; it gives an empty
     * string when UserInfoHelper returns no JID.
     */
    val jabberId: String
        get() = UserInfoHelper.instance.getJid() ?: ""

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! calls throw if a
     * non-null string field arrives as null, while passportToken may stay null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(passportToken)
        parcel.writeString(domain)
        parcel.writeString(hostName)
        parcel.writeInt(hostPort)
    }
}
