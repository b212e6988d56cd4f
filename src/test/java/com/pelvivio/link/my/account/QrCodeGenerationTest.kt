/*
 * Checks generateQRCodeBitmap directly: asked for 300 pixels, it returns a bitmap 300 wide that
 * ZXing decodes back to the same member code, and an empty code yields null. Native graphics mode
 * gives real pixels to read.
 */
package com.pelvivio.link.my.account

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelvivio.link.my.account.view.code.generateQRCodeBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeGenerationTest {
    /**
     * Reads the pixels with a stride of the width and decodes them; throws when no code is found.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun qrEncodesTheMemberCodeAtTheAskedSizeAndNothingForAnEmptyCode() {
        // The !! fails the test if the generator returns null for a non-empty code.
        val bitmap = generateQRCodeBitmap("RS0000503", 300)!!
        assertEquals(300, bitmap.width)
        assertEquals("RS0000503", decode(bitmap))
        assertNull(generateQRCodeBitmap("", 300))
    }
}
