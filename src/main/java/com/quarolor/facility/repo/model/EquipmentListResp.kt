/*
 * Holds two lists of equipment, available items and recommendations, and makes them Parcelable by
 * hand: each list is written as its size followed by its items, and CREATOR reads them back in
 * that same order.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable

data class EquipmentListResp(val availables: List<Equipment>, val recommendations: List<Equipment>) : Parcelable {

    /**
     * True when at least one of the two lists has an item.
     */
    fun hasData(): Boolean{
        return !availables.isNullOrEmpty() || !recommendations.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read before the next list
        // starts; for example, sizes 2 and 1 give a count, two items, another count, then one
        // item.
        parcel.writeInt(availables.size)
        for (e in availables) {
            e.writeToParcel(parcel, flags)
        }
        parcel.writeInt(recommendations.size)
        for (e in recommendations) {
            e.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentListResp> {
        override fun createFromParcel(parcel: Parcel): EquipmentListResp {
            val availableSize = parcel.readInt()
            val availableList = mutableListOf<Equipment>()
            for (i in 0 until availableSize) {
                availableList.add(Equipment.createFromParcel(parcel))
            }
            val recommendationSize = parcel.readInt()
            val recommendationList = mutableListOf<Equipment>()
            for (i in 0 until recommendationSize) {
                recommendationList.add(Equipment.createFromParcel(parcel))
            }
            return EquipmentListResp(
                availableList, recommendationList
            )
        }

        override fun newArray(size: Int): Array<EquipmentListResp?> {
            return arrayOfNulls(size)
        }
    }
}
