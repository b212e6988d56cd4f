/*
 * Converts strings into a color int or a domain suffix, returning a fallback instead of throwing
 * on bad input.
 */
package com.pelvivio.link.common.common.extentions

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.net.URL

/**
 * Any parse failure is logged and yields defaultColor, which is opaque red unless a color is
 * passed in.
 */
fun String.safeColorInt(defaultColor: Int = Color.Red.toArgb()): Int {
    return try {
        android.graphics.Color.parseColor(this)
    } catch (e: Exception) {
        Log.e("safeToColorInt", "color $this is invalid: $e")
        defaultColor
    }
}

fun String.extractHost(): String? {
    return try {
        val host = URL(this).host
        val parts = host.split(".")
        if (parts.size >= 2) {
            ".${parts[parts.size - 2]}.${parts[parts.size - 1]}"
        } else null
    } catch (e: Exception) {
        null
    }
}
