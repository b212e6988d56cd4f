/*
 * Fixed-colour IColorTheme that returns the four constructor colours; every other colour comes
 * from the interface's default getters derived from these.
 */
package com.pelvivio.theme

class ColorTheme(
    private val themeColor: Int,
    private val themeColor110: Int,
    private val themeColor90: Int,
    private val themeColor80: Int,
) : IColorTheme {
    override val colorPrimary: Int
        get() = themeColor

    override val colorPrimaryLightness110: Int
        get() = themeColor110

    override val colorPrimaryLightness90: Int
        get() = themeColor90

    override val colorPrimaryLightness80: Int
        get() = themeColor80
}
