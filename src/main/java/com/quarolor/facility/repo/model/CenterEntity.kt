/*
 * Holds one center's details as an Android Parcelable and derives display values from them. The
 * phone, hours and direction helpers skip null or blank parts, and formattedDistance turns the
 * distance into a short label. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with an int presence flag before each nullable number and before the
 * hours list. The hours entries are written and read by CenterOpeningHoursEntity's own parcel
 * code.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class CenterEntity(
    val id: Long,
    val name: String?,
    val imageUrl: String?,
    val webSite: String?,
    val description: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val phone1: String?,
    val phone2: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val openHours: List<CenterOpeningHoursEntity>?
) : Parcelable {
    /**
     * Returns phone1 then phone2, skipping any that is null or blank, so the list has zero, one or
     * two entries; hasPhoneNumber gives the same answer as checking that this list is not empty.
     */
    fun phoneNumbers(): List<String> {
        val phones = arrayListOf<String>()
        if (!phone1.isNullOrBlank())
            phones.add(phone1)
        if (!phone2.isNullOrBlank())
            phones.add(phone2)
        return phones
    }

    fun hasOpenHours(): Boolean {
        return !openHours.isNullOrEmpty()
    }

    fun hasPhoneNumber(): Boolean {
        return !phone1.isNullOrBlank() || !phone2.isNullOrBlank()
    }

    // No direction info when coordinates are missing or zero, or when no address part is set
    fun directionInfo(): MapData? {
        // Coordinates are rejected only when both are null or both are exactly 0.0, and
        // TextUtils.isEmpty counts a whitespace-only part as present.
        if ((latitude == null && longitude == null)
            || (latitude == 0.0 && longitude == 0.0)
            || (TextUtils.isEmpty(address1) && TextUtils.isEmpty(address2) && TextUtils.isEmpty(city) && TextUtils.isEmpty(state))
        ) {
            return null
        }

        // Non-empty parts are kept in address1, address2, city, state order and joined with a bare
        // comma, and zipCode is left out, so address1 "1 Main St" and city "Springfield" give "1
        // Main St,Springfield".
        val addressLines = ArrayList<String>()
        address1?.let {
            if (it.isNotEmpty())
                addressLines.add(it)
        }
        address2?.let {
            if (it.isNotEmpty())
                addressLines.add(it)
        }
        city?.let {
            if (it.isNotEmpty())
                addressLines.add(it)
        }
        state?.let {
            if (it.isNotEmpty())
                addressLines.add(it)
        }
        return MapData(latitude, longitude, addressLines.joinToString(","))
    }

    /**
     * Distance is read as kilometres: 3.46 gives "3.5KM", exactly 1 or 0.7 give "< 1KM", 0.3 gives
     * "< 500M", and 0.1 or less (zero and negatives too) gives "< 100M". A null distance gives an
     * empty string, and the decimal follows the default locale.
     */
    fun formattedDistance(): String {
        return distance?.let {
            if (it > 1) {
                "${"%.1f".format(it)}KM"
            } else if (it > 0.5) {
                "< 1KM"
            } else {
                if (it > 0.1) "< 500M" else "< 100M"
            }
        } ?: ""
    }

    /**
     * Field order must match writeToParcel exactly; a 0 flag before a nullable value means null,
     * otherwise the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else arrayListOf<CenterOpeningHoursEntity>().apply {
            // The entry count comes first, then each entry is rebuilt by the nested type's
            // creator.
            repeat(parcel.readInt()) {
                add(CenterOpeningHoursEntity.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(webSite)
        parcel.writeString(description)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(phone1)
        parcel.writeString(phone2)
        if (latitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (distance == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        // Writes the presence flag, then the size, then each entry inline, in the sequence the
        // Parcel constructor reads back.
        if (openHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openHours.size)
            openHours.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CenterEntity> {
        override fun createFromParcel(parcel: Parcel): CenterEntity {
            return CenterEntity(parcel)
        }

        override fun newArray(size: Int): Array<CenterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
