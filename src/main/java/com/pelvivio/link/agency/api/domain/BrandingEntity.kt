package com.pelvivio.link.agency.api.domain

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class BrandingEntity(
  val themeColor: String?,
  val themeColor110: String?,
  val themeColor90: String?,
  val themeColor80: String?,
  val splashImage: String?,
  val appIcon: String?,
  val includeAppIcon: Boolean = false,
  val updatedTime: Long?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order must match createFromParcel; a 0 or 1 flag before updatedTime keeps null apart
   * from a real timestamp.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(themeColor)
    parcel.writeString(themeColor110)
    parcel.writeString(themeColor90)
    parcel.writeString(themeColor80)
    parcel.writeString(splashImage)
    parcel.writeString(appIcon)
    parcel.writeInt(if (includeAppIcon) 1 else 0)
    if (updatedTime == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(updatedTime)
    }
  }

  /**
   * Null when appIcon is missing or cutBase64 yields null.
   */
  fun getAppIconBitMap(): Bitmap? {
    if (appIcon != null) {
      cutBase64(appIcon)?.let {
        return toBitmap(it)
      }
    }
    return null
  }

  fun getSplashImageBitMap(): Bitmap? {
    if (splashImage != null) {
      cutBase64(splashImage)?.let {
        return toBitmap(it)
      }
    }
    return null
  }

  /**
   * Valid needs all four theme colors in #RGB or #RRGGBB form and a non-empty splashImage; appIcon
   * is not checked.
   */
  val valid: Boolean
    get() {
      return themeColor != null
          && isRgbColorFormat(themeColor)
          && themeColor110 != null
          && isRgbColorFormat(themeColor110)
          && themeColor90 != null
          && isRgbColorFormat(themeColor90)
          && themeColor80 != null
          && isRgbColorFormat(themeColor80)
          && splashImage != null
          && splashImage.isNotEmpty()
    }

  companion object {
    /**
     * Matches three or six hex digits after '#', for example "#fff" or "#1A2B3C"; alpha forms such
     * as "#80FFFFFF" fail.
     */
    const val RGB_PATTERN = "^#(?:[0-9a-fA-F]{3}){1,2}$"
    @JvmField
    val CREATOR: Parcelable.Creator<BrandingEntity> = object : Parcelable.Creator<BrandingEntity> {

      override fun createFromParcel(parcel: Parcel): BrandingEntity {
        return BrandingEntity(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<BrandingEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
