/*
 * Packs a product id, a start and end time and a quantity into a Parcelable request; the parcel
 * constructor reads three longs then an int in the order writeToParcel writes them, so the two
 * must change together.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable

data class EquipmentValidateReq(
    val productId: Long,
    val startTime: Long,
    val endTime: Long,
    val quantity: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentValidateReq> {
        /**
         * Rebuilds the request through the parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): EquipmentValidateReq {
            return EquipmentValidateReq(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentValidateReq?> {
            return arrayOfNulls(size)
        }
    }
}
