/*
 * Fee is a titled amount that can be passed through a Parcel, written as the title then the value.
 */
package com.pelvivio.link.category.repo.model

import android.os.Parcel
import android.os.Parcelable

data class Fee(val title: String,
                    val value: Double): Parcelable {
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeDouble(value)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fee> = object : Parcelable.Creator<Fee> {
            override fun createFromParcel(source: Parcel): Fee {
                 // The reads must match the write order, string first and then double, because a
                 // Parcel has no field names.
                 return  Fee(source.readString() , source.readDouble())
            }

            override fun newArray(size: Int): Array<Fee?> {
                return  arrayOfNulls<Fee?>(size)
            }
        }
    }

}
