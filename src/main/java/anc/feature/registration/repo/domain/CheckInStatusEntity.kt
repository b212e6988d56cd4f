/*
 * Holds a registration's check-in status, read from JSON where the id arrives under the key
 * registration_id. It is written to and rebuilt from an Android Parcel field by field.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckInStatusEntity(
    @SerializedName("registration_id") val id: Long,
    val fromDate: Long,
    val status: Int
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them (long, long, int). Changing
     * one order without the other scrambles every field read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(fromDate)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInStatusEntity> {
        override fun createFromParcel(parcel: Parcel): CheckInStatusEntity {
            return CheckInStatusEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckInStatusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
