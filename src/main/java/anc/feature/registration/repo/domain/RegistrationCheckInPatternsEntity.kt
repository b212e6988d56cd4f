/*
 * Describes a check-in rule as a distance and a check-in time, each paired with a numeric unit
 * code. The distance can be converted to meters or formatted as display text.
 */
package anc.feature.registration.repo.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import anc.feature.registration.R
import java.math.RoundingMode
import java.text.DecimalFormat

data class RegistrationCheckInPatternsEntity(
    val id: Long,
    val distance: Float,
    val distanceUnit: Long,
    val checkInTime: Long,
    val checkInTimeUnit: Long
) : Parcelable {
    /**
     * Only Miles is singled out, and every other unit code counts as kilometers. So 2.5 gives
     * 4023.36 m as miles and 2500 m otherwise.
     */
    fun distanceInMeter(): Float = when (UNIT_OF_DISTANCE.fromInt(distanceUnit.toInt())) {
        UNIT_OF_DISTANCE.Miles -> {
            distance * 1609.344f
        }
        else -> distance * 1000
    }

    /**
     * Reads in the order writeToParcel writes: a long, a float, then three longs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    fun distanceWithUnit(ctx: Context) = "${when (UNIT_OF_DISTANCE.fromInt(distanceUnit.toInt())) {
        UNIT_OF_DISTANCE.Miles -> ctx.getString(R.string.registration_mi)
        else -> ctx.getString(R.string.registration_km)
    }}".let {
        // Pattern 0.# keeps at most one decimal and drops a trailing zero. With HALF_UP, 1.25
        // prints as 1.3 and 3.0 as 3, followed by a space and the unit label.
        val df = DecimalFormat("0.#")
        df.roundingMode = RoundingMode.HALF_UP
        "${df.format(distance)} $it"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeFloat(distance)
        parcel.writeLong(distanceUnit)
        parcel.writeLong(checkInTime)
        parcel.writeLong(checkInTimeUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationCheckInPatternsEntity> {
        override fun createFromParcel(parcel: Parcel): RegistrationCheckInPatternsEntity {
            return RegistrationCheckInPatternsEntity(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationCheckInPatternsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
