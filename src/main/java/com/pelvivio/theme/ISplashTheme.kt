/*
 * Supplies optional splash and app icon bitmaps plus an include flag.
 */
package com.pelvivio.theme

import android.graphics.Bitmap

interface ISplashTheme {
    val includeAppIcon: Boolean

    val appIconBitmap: Bitmap?

    val splashBitmap: Bitmap?
}
