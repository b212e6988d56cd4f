package com.pelvivio.link.common.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix

/** Images with transparency are kept as PNG, others as JPEG. */
fun Bitmap.format(): Bitmap.CompressFormat =
    if (hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

/**
 * Follows format(), so the type always matches the compression chosen.
 */
fun Bitmap.mimeType(): String = if (format() == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"

/** A new file name for this image, with the extension of its [format]. */
fun Bitmap.whatEverName(): String =
    "IMG_${System.currentTimeMillis()}." + if (format() == Bitmap.CompressFormat.PNG) "png" else "jpg"

/** A copy turned clockwise by [degrees]. */
fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    // With filter true the result is smoothed. Angles that are not a multiple of 90 give larger
    // bounds to fit the turned image.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
