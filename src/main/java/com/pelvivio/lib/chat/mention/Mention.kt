package com.pelvivio.lib.chat.mention

import android.os.Parcel
import android.os.Parcelable

import com.pelvivio.lib.chat.login.repo.UserInfoHelper

data class Mention(
        val to: String,
        val start: Int,
        val end: Int,
        val text: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Mention> {
        override fun createFromParcel(parcel: Parcel): Mention {
            return Mention(parcel)
        }

        override fun newArray(size: Int): Array<Mention?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them; to and text must not be null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!)

    /**
     * Matches the current user's jid case-sensitively, or the "*" wildcard, which mentions
     * everyone.
     */
    fun isMentionedMe(): Boolean {
        return to.equals(UserInfoHelper.instance.getJid(), false) || to.equals("*", false)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(to)
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeString(text)
    }
}
