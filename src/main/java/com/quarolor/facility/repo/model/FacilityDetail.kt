/*
 * Holds one facility's details, derives display values from its optional location, and moves it
 * between Android components as a Parcelable. Each location helper falls back to a neutral value
 * when location is null, so shortcut instances built by from() still render. writeToParcel and
 * CREATOR must handle fields in the same order. Each nullable number or flag is preceded by an int
 * marker, 0 for null and 1 for present, so both sides need to change together.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Ignore
import com.pelvivio.link.location.api.LocationOpenHourEntity

/**
 * CREATOR passes values positionally, so reordering these constructor parameters breaks
 * unparcelling unless createFromParcel is reordered to match.
 */
@Keep
data class FacilityDetail(
    val id: Long,
    val sourceId: String?,
    val name: String?,
    val description: String?,
    val itemType: Int,
    val lim_desc: String?,
    val from_dt: Long?,
    val to_dt: Long?,
    val min_price: Long?,
    val max_price: Long?,
    val status: Int,
    val imageUrl: String?,
    val location: FacilityLocation?,
    val shortcut: Boolean = false,
    var favoriteId: Long? = null,
    val isReservable: Boolean? = null
) : Parcelable {
    @Ignore
    fun openHoursInfo(): List<LocationOpenHourEntity> {
        // A missing location gives an empty list rather than null, so callers can iterate without
        // checks.
        return location?.openHours ?: emptyList()
    }

    @Ignore
    fun locationInfo(): String {
        // listOfNotNull drops only null parts, so empty strings are kept. With address1 "1 Main",
        // city "Town" and the rest null, the result is "1 Main Town".
        return listOfNotNull(
            location?.address1, location?.address2, location?.city, location?.state, location?.zipCode
        ).joinToString(" ")
    }

    fun capacity(): String? {
        val v = location?.capacity ?: 0
        // Formatted as a suffix to follow currentIn(): capacity 50 gives " / 50". Zero, negative
        // or missing capacity gives null, so no suffix is shown.
        return if (v > 0) " / $v" else null
    }

    fun currentIn(): String {
        val v = location?.currentIn ?: 0
        // Zero, negative or missing counts all show as "0".
        return if (v > 0) "$v" else "0"
    }
    fun percentage(): Float {
        val v = location?.capacity ?: 0
        val c = location?.currentIn ?: 0
        // Both values must be positive to avoid dividing by zero. currentIn 12 with capacity 50
        // gives 0.24. The result is not clamped, so a count above capacity gives more than 1.
        return if (v > 0 && c > 0) {
            c.toFloat() / v
        } else {
            0f
        }
    }

    /**
     * Both null and 0 count as not favorited.
     */
    fun isFav() = favoriteId != null && favoriteId != 0L

    companion object {
        /**
         * Builds a shortcut entry from a product. Dates, prices, sourceId and location stay null,
         * so the location helpers return their empty defaults.
         */
        fun from(shortcut: FacilityProduct) = FacilityDetail(
            id = shortcut.id,
            sourceId = null,
            name = shortcut.name,
            description = shortcut.description,
            itemType = shortcut.itemType,
            lim_desc = null,
            from_dt = null,
            to_dt = null,
            min_price = null,
            max_price = null,
            status = shortcut.status,
            imageUrl = shortcut.imageUrl,
            location = null,
            shortcut = true,
            favoriteId = shortcut.favId,
            isReservable = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<FacilityDetail> = object : Parcelable.Creator<FacilityDetail> {
            // Reads must follow writeToParcel exactly: each 0 marker means null and skips the
            // value read.
            override fun createFromParcel(parcel: Parcel) = FacilityDetail(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FacilityLocation.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
            override fun newArray(size: Int) = arrayOfNulls<FacilityDetail?>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order and null markers here are the format createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(sourceId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(itemType)
        parcel.writeString(lim_desc)
        if (from_dt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(from_dt)
        }
        if (to_dt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(to_dt)
        }
        if (min_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(min_price)
        }
        if (max_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(max_price)
        }
        parcel.writeInt(status)
        parcel.writeString(imageUrl)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The location writes its own fields inline, right after the marker, so
            // FacilityLocation.CREATOR can read them back in place.
            location.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (shortcut) 1 else 0)
        if (favoriteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(favoriteId!!)
        }
        if (isReservable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence marker, so null, false and true
            // all survive the round trip.
            parcel.writeInt(if (isReservable) 1 else 0)
        }
    }
}
