/*
 * Holds one facility location's contact, address, capacity, coordinate and opening-hour data so
 * Android can pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two must change together. Nullable numbers and the hours list are preceded by an int marker, 0
 * for null and 1 for present, while strings rely on Parcel's own null handling.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.link.location.api.LocationOpenHourEntity

data class FacilityLocation(
    val id: Long,
    val name: String?,
    val description: String?,
    val phone: String?,
    val alternate_phone: String?,
    val image_url: String?,
    val type: Int,
    val capacity: Int?,
    val currentIn: Int?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zipCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val openHours: List<LocationOpenHourEntity>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(phone)
        dest.writeString(alternate_phone)
        dest.writeString(image_url)
        dest.writeInt(type)
        // A Parcel cannot hold a null int, so a lone 0 marks null and 1 is followed by the value:
        // capacity 40 writes 1 then 40, while null writes just 0.
        if (capacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(capacity)
        }
        if (currentIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentIn)
        }
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(zipCode)
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        // A present list is written as marker 1, then its size, then each entry through
        // writeParcelable, which stores the entry's class name before its data; an empty list
        // writes 1 then 0 and reads back as an empty list, not null.
        if (openHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openHours.size)
            openHours.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityLocation?> =
            object : Parcelable.Creator<FacilityLocation?> {
                // For each nullable field, the first readInt is the marker, and the value is read
                // only when that marker is nonzero. The suppression covers casting the list with
                // nullable elements to List<LocationOpenHourEntity>.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): FacilityLocation =
                    FacilityLocation(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else ArrayList<LocationOpenHourEntity?>().apply {
                            // Reads as many entries as the count written before them.
                            repeat(source.readInt()){
                                // This class's loader resolves the entity class named in the
                                // parcel.
                                add(source.readParcelable<LocationOpenHourEntity>(FacilityLocation::class.java.classLoader))
                            }
                        } as List<LocationOpenHourEntity>
                    )

                override fun newArray(size: Int): Array<FacilityLocation?> = arrayOfNulls(size)
            }
    }
}
