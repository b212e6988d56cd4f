/*
 * Describes a facility product with an optional open status and an optional favourite id, and
 * makes it Parcelable. Fields are written in declaration order and CREATOR reads them back in the
 * same order. The nested status and favId each sit behind a 0/1 presence marker.
 */
package com.quarolor.facility.repo.model

import android.os.Parcel
import android.os.Parcelable

data class FacilityProduct(
    val id: Long,
    val name: String = "",
    val imageUrl: String?,
    val description: String?,
    val itemType: Int = 0,
    val status: Int = 0,
    var openStatus: FacilityOpenStatus? = null,
    var favId: Long? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(description)
        dest.writeInt(itemType)
        dest.writeInt(status)
        // The status is written inline through its own writeToParcel, not writeParcelable, so no
        // class name is stored and the reader must call FacilityOpenStatus.CREATOR directly.
        if (openStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openStatus!!.writeToParcel(dest, flags)
        }
        if (favId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Kotlin cannot smart-cast the var favId after the null check, so the elvis operator
            // is there only to satisfy the type.
            dest.writeLong(favId ?: 0)
        }
    }

    /**
     * Null when no status is attached; otherwise it is that status's open flag.
     */
    fun getOpen(): Boolean? = openStatus?.open

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityProduct?> =
            object : Parcelable.Creator<FacilityProduct?> {
                override fun createFromParcel(source: Parcel): FacilityProduct =
                    FacilityProduct(
                        source.readLong(), //id
                        source.readString()!!, //name
                        source.readString(), //image
                        source.readString(), //desc
                        source.readInt(), //type
                        source.readInt(), //status
                        if (source.readInt() == 0) null else FacilityOpenStatus.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readLong()
                    )

                override fun newArray(size: Int): Array<FacilityProduct?> = arrayOfNulls(size)
            }
    }
}
