/*
 * Describes a location by id, with an optional name, type and coordinates, and carries it through
 * an Android Parcel.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class LocationEntity(
    val id: Long,
    val name: String?,
    val type: Int?,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0
) :
    Parcelable {
    /**
     * Mirrors writeToParcel: each nullable Int or Double is read only after a flag int, where
     * nonzero means a value follows and zero means null. The name needs no flag because readString
     * can return null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readDouble()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readDouble()
        } else {
            null
        }
    )

    /**
     * Both coordinates default to 0.0 rather than null, so a location built without coordinates
     * still returns true here. Only values passed in as null, or unparcelled with a zero flag,
     * make it false.
     */
    fun hasLatAndLng(): Boolean = latitude != null && longitude != null

    // Each nullable field is preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationEntity> {
        override fun createFromParcel(parcel: Parcel): LocationEntity {
            return LocationEntity(parcel)
        }

        override fun newArray(size: Int): Array<LocationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
