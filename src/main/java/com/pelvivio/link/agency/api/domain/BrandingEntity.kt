/*
 * Holds branding colors and Base64 images, moves them through parcels, checks that they are
 * complete, and decodes the images into bitmaps. Each image goes through cutBase64, which drops
 * any prefix up to the first comma, and then through toBitmap, which returns null if decoding
 * fails. The nullable updatedTime is parcelled as a 0/1 flag plus a long, and createFromParcel
 * must read the fields in the same order.
 */
package com.pelvivio.link.agency.api.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Log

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

  fun getAppIconBitMap(): Bitmap? {
    if (appIcon != null) {
      appIcon.cutBase64()?.let {
        return it.toBitmap()
      }
    }
    return null
  }

  fun getSplashImageBitMap(): Bitmap? {
    if (splashImage != null) {
      splashImage.cutBase64()?.let {
        return it.toBitmap()
      }
    }
    return null
  }

  /**
   * True only when all four colors match #RGB or #RRGGBB and splashImage is non-empty; appIcon is
   * not checked.
   */
  val valid: Boolean
    get() {
      return themeColor != null
          && themeColor.isRgbColorFormat()
          && themeColor110 != null
          && themeColor110.isRgbColorFormat()
          && themeColor90 != null
          && themeColor90.isRgbColorFormat()
          && themeColor80 != null
          && themeColor80.isRgbColorFormat()
          && splashImage != null
          && splashImage.isNotEmpty()
    }

  companion object {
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

fun String.isRgbColorFormat(): Boolean {
    // Anchored pattern needs exactly 3 or 6 hex digits after "#". For example, "#FfA" and
    // "#00aa11" pass, while "#1234" and "FFAA00" fail.
    val pattern = "^#(?:[0-9a-fA-F]{3}){1,2}$"
    return Regex(pattern).containsMatchIn(this)
}

fun String.toBitmap(): Bitmap? {
    return try {
        val decodeString: ByteArray = Base64.decode(this, 0)
        // Invalid Base64 throws and is caught below. Bytes that decode but are not an image make
        // decodeByteArray return null.
        BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
    } catch (e: Exception) {
        Log.d("String to Bitmap", "e:${e}")
        null
    }
}

/**
 * For "data:image/png;base64,AAA" this gives "AAA". If there is no comma, the whole string is
 * returned unchanged.
 */
fun String.cutBase64() = this.substringAfter(",")
