/*
 * Holds an error string and its description as a Parcelable. handleException reads it as the data
 * of an HTTP error body and tests the description text.
 */
package com.pelvivio.networkmodule.network.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 错误响应
 */
data class ErrorResp(
    val error: String?,
    val error_description: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResp> = object : Parcelable.Creator<ErrorResp> {
            override fun createFromParcel(parcel: Parcel): ErrorResp {
                // Reads the two strings in the same order that writeToParcel writes them; swapping
                // either side would put the description into error.
                return ErrorResp(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ErrorResp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(error)
        out.writeString(error_description)
    }
}
