/*
 * Carries the registration ids, session id, amount due and iFrame URL between Android components
 * through hand-written Parcelable code. writeToParcel and createFromParcel must keep the same
 * field order and types, or the values read back will be misaligned.
 */
package anc.feature.registration.view.cancel

import android.os.Parcel
import android.os.Parcelable

data class ExtraChargeParam(
    val registrationId: Long,
    val registrationDateId: Long,
    val contextSessionId: String,
    val totalDue: Double,
    val iFrameUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(registrationId)
        parcel.writeLong(registrationDateId)
        parcel.writeString(contextSessionId)
        parcel.writeDouble(totalDue)
        parcel.writeString(iFrameUrl)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ExtraChargeParam> {
        override fun createFromParcel(parcel: Parcel): ExtraChargeParam {
            return ExtraChargeParam(
                registrationId = parcel.readLong(),
                registrationDateId = parcel.readLong(),
                contextSessionId = parcel.readString()!!,
                totalDue = parcel.readDouble(),
                iFrameUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExtraChargeParam?> {
            return  arrayOfNulls(size)
        }
    }
}
