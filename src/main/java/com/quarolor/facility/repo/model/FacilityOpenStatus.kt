/*
 * Pairs a product id with a numeric open status and parcels them as a long, then an int, which
 * CREATOR reads back in the same order.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable

data class FacilityOpenStatus(
    val productId: Long = 0,
    val openStatus: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeInt(openStatus)
    }

    /**
     * Only the status value 1 counts as open; the default 0 and any other number give false.
     */
    val open: Boolean get() = openStatus == 1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityOpenStatus?> =
            object : Parcelable.Creator<FacilityOpenStatus?> {
                override fun createFromParcel(source: Parcel): FacilityOpenStatus =
                    FacilityOpenStatus(source.readLong(), source.readInt())

                override fun newArray(size: Int): Array<FacilityOpenStatus?> = arrayOfNulls(size)
            }
    }
}
