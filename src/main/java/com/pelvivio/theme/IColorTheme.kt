/*
 * Defines a palette from four base colours, with every other text, background and drawable value
 * computed on each read from those four.
 */
package com.pelvivio.theme

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

interface IColorTheme {
    val colorPrimary: Int

    val colorPrimaryLightness110: Int

    val colorPrimaryLightness90: Int

    val colorPrimaryLightness80: Int

    /**
     * 90% with alpha 0.1
     */
    val colorPrimaryLightness90Tran10: Int
        get() = colorPrimaryLightness90.alpha(26)


    val textPrimary: Int
        get() = colorPrimary

    val textPrimaryDark: Int
        get() = colorPrimaryLightness110

    val textPrimaryLight: Int
        get() = colorPrimaryLightness80


    /**
     * the buttons and nav bar
     */
    val bgPrimary: Int
        get() = colorPrimary

    val bgPrimary80: Int
        get() = colorPrimaryLightness80

    val bgPrimary90: Int
        get() = colorPrimaryLightness90

    val btnBgPrimary: Int
        get() = bgPrimary

    /**
     * alpha 16% colorPrimary
     */
    val btnBgPrimaryDisabled: Int
        get() = colorPrimary.alpha(42)

    /**
     * Alpha is on a 0–255 scale, so 214 keeps about 84% opacity; a new ColorDrawable is built on
     * each read, so callers do not share one instance.
     */
    val colorPrimaryOverLayDrawable: Drawable
        get() = colorPrimary.alpha(214).colorDrawable()

    /**
     * Each read returns a new gradient running from opaque bgPrimary at the bottom to alpha 230
     * (about 90%) at the top.
     */
    val userProfileBg: GradientDrawable
        get() = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(bgPrimary, bgPrimary.alpha(230))
        )

    val bgPrimaryUnchecked: Int
        get() = colorPrimaryLightness90

    val bgPrimaryUncheckedWhiteBg1: Int
        get() = colorPrimaryLightness80

    val bgPrimaryChecked1: Int
        get() = colorPrimaryLightness80

    val bgPrimaryChecked: Int
        get() = colorPrimaryLightness90;

}
