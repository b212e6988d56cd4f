package com.pelvivio.link.my.account.view.code

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * The QR code of [code] as a [size] x [size] bitmap; null when the code cannot be encoded.
 */
fun generateQRCodeBitmap(code: String, size: Int): Bitmap? {
    return try {
        // MARGIN 1 keeps a one-module quiet zone around the code inside the size x size bitmap.
        BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
    } catch (e: WriterException) {
        // The content could not be encoded as a QR code.
        null
    } catch (e: IllegalArgumentException) {
        // Thrown, among other cases, for empty code or a size the encoder rejects; both end as
        // null.
        null
    }
}
