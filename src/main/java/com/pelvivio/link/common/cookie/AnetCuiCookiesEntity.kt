/*
 * Holds one cookie string as a Parcelable. writeToParcel writes only that string, and Creator
 * reads it back in the same single step, so the write and the read must stay in step.
 */
package com.pelvivio.link.common.cookie

import android.os.Parcel
import android.os.Parcelable

data class AnetCuiCookiesEntity(val anet_cui_cookies: String = ""): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnetCuiCookiesEntity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anet_cui_cookies)
    }

    class Creator : Parcelable.Creator<AnetCuiCookiesEntity> {
        override fun createFromParcel(parcel: Parcel) = AnetCuiCookiesEntity(parcel.readString()!!)
        override fun newArray(size: Int): Array<AnetCuiCookiesEntity?> = arrayOfNulls(size)
    }
}
