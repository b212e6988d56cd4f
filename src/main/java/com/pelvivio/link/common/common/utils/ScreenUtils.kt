package com.pelvivio.link.common.common.utils

import android.app.Activity

/** Sets this window's screen brightness, 0 to 1 (a negative value follows the system). */
fun setBrightness(activity: Activity, brightness: Float) {
    val window = activity.window
    // The attributes must be set back on the window for the change to apply.
    window.attributes = window.attributes.apply { screenBrightness = brightness }
}
