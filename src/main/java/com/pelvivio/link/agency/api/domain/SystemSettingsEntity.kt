/*
 * Holds system-wide settings that Gson can fill from JSON, with one field mapped to an explicit
 * key, and lets them travel between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order. The private constructor, reached through CREATOR, reads them back
 * in that same order, so the writer and reader must always change together. Two helpers combine
 * the QR code and licence flags.
 */
package com.pelvivio.link.agency.api.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply when a Kotlin caller omits an argument.
 */
data class SystemSettingsEntity(
    val furthestDateCanBeReserved: Int = 0,
    val defaultSelectCategory: String = "SEASON",
    @SerializedName("wording__select_region__region")
    val wordingSelectRegionRegion: String = "",
    val enableQrCode: Boolean? = null,
    val licenceMem: Boolean? = null,
    val allowCancelFlexregSessionsInBeltarixApp: Boolean? = null,
    val allowActivityWishlist: Boolean? = null
    ) : Parcelable {

    // Each nullable Boolean is stored as a presence flag followed by its value
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    ) {
    }

    /**
     * Null counts as false here. With enableQrCode true and licenceMem null, this returns true
     * while the And variant returns false.
     */
    fun getEnableQrCodeOrMembership() = enableQrCode == true || licenceMem == true
    fun getEnableQrCodeAndMembership() = enableQrCode == true && licenceMem == true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(furthestDateCanBeReserved)
        parcel.writeString(defaultSelectCategory)
        parcel.writeString(wordingSelectRegionRegion)
        // A null flag writes only 0, false writes 1 then 0, and true writes 1 then 1. The reader
        // takes a second int only after a nonzero first.
        if (enableQrCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableQrCode) 1 else 0)
        }

        if (licenceMem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (licenceMem) 1 else 0)
        }
        if (allowCancelFlexregSessionsInBeltarixApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowCancelFlexregSessionsInBeltarixApp) 1 else 0)
        }
        if (allowActivityWishlist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowActivityWishlist) 1 else 0)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SystemSettingsEntity> {
            override fun createFromParcel(parcel: Parcel): SystemSettingsEntity {
                return SystemSettingsEntity(parcel)
            }

            // Array slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<SystemSettingsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
