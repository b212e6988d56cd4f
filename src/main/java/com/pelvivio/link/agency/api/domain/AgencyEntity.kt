/*
 * Describes an agency that can hold one nested child agency and can pass between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same order.
 * The child is encoded as a 0/1 presence flag followed by a recursive write of the child itself.
 * Booleans travel as ints, 1 for true and 0 for false.
 */
package com.pelvivio.link.agency.api.domain

import android.os.Parcel
import android.os.Parcelable

data class AgencyEntity(
  val id: Int,
  val name: String? = null,
  val customizedName: String? = null,
  val code: String? = null,
  val logoUrl: String? = null,
  val country: String? = null,
  val timeZone: String? = null,
  val source: String? = null,
  var isCa: Boolean = false,
  val virtual: Boolean = false,
  val parentId: Int = 0,
  val registered: Boolean = false,
  var child: AgencyEntity? = null
) : Parcelable {
  /**
   * Uses customizedName unless it is null or empty, then falls back to name, so the result can
   * still be null.
   */
  fun getDisplayName() = if (customizedName.isNullOrEmpty()) name else customizedName
  /**
   * A null source also yields true, because null never equals "ANT".
   */
  fun isCCM(): Boolean {
    // any source other than "ANT" counts as CCM
    return "ANT" != source
  }

  override fun toString(): String {
    return "AgencyEntity id = $id & virtual = $virtual"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(customizedName)
    parcel.writeString(code)
    parcel.writeString(logoUrl)
    parcel.writeString(country)
    parcel.writeString(timeZone)
    parcel.writeString(source)
    parcel.writeInt(if (isCa) 1 else 0)
    parcel.writeInt(if (virtual) 1 else 0)
    parcel.writeInt(parentId)
    parcel.writeInt(if (registered) 1 else 0)
    // The flag lets the reader tell a missing child from a present one. A present child is written
    // in full, including its own child, so a chain of any depth is serialized.
    if (child == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      child!!.writeToParcel(parcel, flags)
    }
  }

  /**
   * Unlike isCCM, this replaces a null source with a fixed default instead of comparing against
   * null.
   */
  fun source() = source ?: "ANET"

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AgencyEntity> = object : Parcelable.Creator<AgencyEntity> {
      override fun createFromParcel(parcel: Parcel): AgencyEntity {
        return AgencyEntity(
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt(),
          parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else {
            // Recurses on the same parcel to rebuild the child, mirroring the write order.
            createFromParcel(parcel)
          }
        )
      }

      override fun newArray(size: Int): Array<AgencyEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
