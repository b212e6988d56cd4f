/*
 * Holds a date string and a count, and moves them through an Android Parcel by writing and reading
 * the date first and the count second.
 */
package anc.feature.registration.repo.domain

import android.os.Parcel
import android.os.Parcelable

data class RegistrationDateEntity(
    val date : String = "",//yyyy-MM-dd
    val count : Long = 0L,
) : Parcelable {

    /**
     * Takes the text before the first hyphen, which is the year part of the yyyy-MM-dd form; an
     * empty date gives an empty string rather than null.
     */
    val year: String?
        get() = date.split("-").firstOrNull()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationDateEntity> = object : Parcelable.Creator<RegistrationDateEntity> {
            override fun createFromParcel(parcel: Parcel) = RegistrationDateEntity(
                parcel.readString()!!,
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<RegistrationDateEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeLong(count)
    }


}
