/*
 * Carries a request for a category of equipment over a time window and quantity, and makes it
 * Parcelable with the fields written and read in one fixed order.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.link.category.api.domain.CategoryEntity

data class EquipmentListReq(
    val type: CategoryEntity, var startTime: Long, var duration: Int/* minutes */
    , var qty: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(EquipmentListReq::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Converts the duration from minutes to milliseconds, so a 30-minute duration adds 1,800,000
     * to startTime.
     */
    val endTime: Long
        get() = startTime + duration * 60_000

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        parcel.writeLong(startTime)
        parcel.writeInt(duration)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentListReq> {
        override fun createFromParcel(parcel: Parcel): EquipmentListReq {
            return EquipmentListReq(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentListReq?> {
            return arrayOfNulls(size)
        }
    }
}
