/*
 * Carries a facility favorite request, holding the facility id, a type that defaults to 2 and an
 * optional favorite id, and makes it Parcelable. writeToParcel and CREATOR use the same order: id,
 * type, then a 0/1 marker before favoriteId.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FacilityFavReq(
    val id: Long,
    val type: Int = 2,
    val favoriteId: Long? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityFavReq> = object : Parcelable.Creator<FacilityFavReq> {
            // The third read is the presence marker, and favoriteId is read only when the marker
            // is non-zero.
            override fun createFromParcel(parcel: Parcel) = FacilityFavReq(
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<FacilityFavReq?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        // Writing 0 alone for null keeps the stream aligned with the conditional read in CREATOR.
        if (favoriteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(favoriteId)
        }
    }

}
