/*
 * Holds the details of an online meeting and carries them across Android Parcels. Each nullable
 * Int or Boolean is written as a presence flag followed by its value, strings are written
 * directly, and the nested Creator reads them back in the same fixed order. isEmpty reports
 * whether any meeting detail, or enabled additional-link detail, is present.
 */
package com.pelvivio.link.location.repo

import android.os.Parcel
import android.os.Parcelable

data class OnlineMeetingEntity(
    val id: Int?,
    val instruction: String?,
    val url: String?,
    val phone: String?,
    val meetingId: String?,
    val password: String?,
    val haveAdditionalInfo: Boolean?,
    val additionalUrlInstruction: String?,
    val additionalUrl: String?,
    val additionalUrlDisplayText: String?,
    val additionalUrlNote: String?
) : Parcelable {

    /**
     * Only one non-empty field is needed to make this false; with just phone set, for example, the
     * result is false.
     */
    val isEmpty get() = instruction.isNullOrEmpty() &&
            url.isNullOrEmpty() &&
            phone.isNullOrEmpty() &&
            meetingId.isNullOrEmpty() &&
            password.isNullOrEmpty() &&
            isMoreDetailEmptyOrNotHave
    // true when additional info is absent, switched off, or has no content
    val isMoreDetailEmptyOrNotHave get() = haveAdditionalInfo?.not() != false || isMoreDetailEmpty
    /**
     * With haveAdditionalInfo true and only additionalUrlNote set, this is false, so isEmpty is
     * false too.
     */
    private val isMoreDetailEmpty get() = additionalUrlInstruction.isNullOrEmpty() &&
            additionalUrl.isNullOrEmpty() &&
            additionalUrlDisplayText.isNullOrEmpty() && additionalUrlNote.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0, and a present id writes 1 and then the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Every write here must match the read order in createFromParcel, or later fields shift
        // into the wrong slots.
        parcel.writeString(instruction)
        parcel.writeString(url)
        parcel.writeString(phone)
        parcel.writeString(meetingId)
        parcel.writeString(password)
        // A null value writes only 0, true writes 1 then 1, and false writes 1 then 0.
        if (haveAdditionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveAdditionalInfo) 1 else 0)
        }
        parcel.writeString(additionalUrlInstruction)
        parcel.writeString(additionalUrl)
        parcel.writeString(additionalUrlDisplayText)
        parcel.writeString(additionalUrlNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OnlineMeetingEntity> {
        override fun createFromParcel(parcel: Parcel): OnlineMeetingEntity {
            // The reads run in the same order as writeToParcel and consume each presence flag
            // before its value.
            return OnlineMeetingEntity(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnlineMeetingEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineMeetingEntity> = Creator()
    }
}
