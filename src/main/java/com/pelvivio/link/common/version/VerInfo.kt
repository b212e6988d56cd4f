/*
 * Bundles the app version string, the device's Android release and the default locale language;
 * the defaults are read each time an instance is built.
 */
package com.pelvivio.link.common.version

import android.os.Build
import java.util.Locale

data class VerInfo(
    val appVersion: String = "3.15.0",
    val androidVersion: String = Build.VERSION.RELEASE,
    val language: String = Locale.getDefault().language
)
