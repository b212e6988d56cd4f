/*
 * Carries the passport v4 cookie strings between Android components as a Parcelable.
 */
package com.pelvivio.link.common.cookie

import android.os.Parcel
import android.os.Parcelable

data class PassportV4CookiesEntity(
    val v4cookies: List<String>?
) : Parcelable {
    /**
     * Reads back the one string list that writeToParcel writes; a null list comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(v4cookies)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<PassportV4CookiesEntity> {
        override fun createFromParcel(parcel: Parcel): PassportV4CookiesEntity {
            return PassportV4CookiesEntity(parcel)
        }

        override fun newArray(size: Int): Array<PassportV4CookiesEntity?> {
            return arrayOfNulls(size)
        }
    }
}
