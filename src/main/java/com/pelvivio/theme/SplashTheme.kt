/*
 * Holds splash bitmaps and the icon flag as given, exposing them unchanged through ISplashTheme;
 * either bitmap may be null.
 */
package com.pelvivio.theme

import android.graphics.Bitmap

class SplashTheme(
    val splash: Bitmap?,
    val appIcon: Bitmap?,
    val include: Boolean
) : ISplashTheme {
    override val includeAppIcon: Boolean
        get() = include

    override val appIconBitmap: Bitmap?
        get() = appIcon

    override val splashBitmap: Bitmap?
        get() = splash

}
