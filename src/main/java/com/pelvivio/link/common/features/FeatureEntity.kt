/*
 * Holds one feature record from the server, passable between Android components as either
 * Parcelable or Serializable.
 */
package com.pelvivio.link.common.features

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FeatureEntity(
  val id: Int,
  val featureValue: Int,
  val featureName: String
  )
  : Parcelable,Serializable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order must match createFromParcel, which reads id, featureValue, then featureName.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(this.id)
    parcel.writeInt(this.featureValue)
    parcel.writeString(this.featureName)
  }

  companion object CREATOR : Parcelable.Creator<FeatureEntity> {
    override fun createFromParcel(parcel: Parcel): FeatureEntity {
      // A null name in the parcel throws here because of the !! check.
      return FeatureEntity(
        id = parcel.readInt(),
        featureValue = parcel.readInt(),
        featureName = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<FeatureEntity?> {
      return arrayOfNulls(size)
    }
  }
}
