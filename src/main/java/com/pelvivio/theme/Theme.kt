/*
 * Process-wide holder of the active themes; reading either before updateTheme has run throws,
 * since both are lateinit.
 */
package com.pelvivio.theme

object Theme {
    private lateinit var _colorTheme: IColorTheme

    private lateinit var _splashTheme: ISplashTheme

    val colorTheme
        get() = _colorTheme

    val splashTheme
        get() = _splashTheme

    fun updateTheme(colorTheme: IColorTheme, splashTheme: ISplashTheme) {
        _colorTheme = colorTheme

        _splashTheme = splashTheme
    }
}
