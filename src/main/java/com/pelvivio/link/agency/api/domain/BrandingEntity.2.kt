package com.pelvivio.link.agency.api.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

/**
 * Accepts only "#" plus 3 or 6 hex digits, e.g. "#fff" or "#1A2b3C"; the anchors reject alpha
 * forms like "#80FF0000".
 */
fun String.isRgbColorFormat(): Boolean {
    val pattern = "^#(?:[0-9a-fA-F]{3}){1,2}$"
    return Regex(pattern).containsMatchIn(this)
}

/**
 * Returns null on invalid Base64 or bytes BitmapFactory cannot decode; a data-URI prefix must be
 * removed first with cutBase64.
 */
fun String.toBitmap(): Bitmap? {
    return try {
        val decodeString: ByteArray = Base64.decode(this, 0)
        BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
    } catch (e: Exception) {
        Log.d("String to Bitmap", "e:${e}")
        null
    }
}

/**
 * Keeps the text after the first comma, e.g. "data:image/png;base64,AAA" gives "AAA"; with no
 * comma the whole string is returned.
 */
fun String.cutBase64() = this.substringAfter(",")
