/*
 * Reads this app's label and version name from the package manager. Each lookup prints the stack
 * trace and returns an empty string when the package is not found.
 */
@file:JvmName("SecurityLoggerUtilKt")

package com.pelvivio.link.common.feature.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun Context.getAppName(): String {
    val packageManager = packageManager
    return try {
        // Flags 0 request no extra data, since only the label is needed.
        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(applicationInfo) as String
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

fun Context.getAppVersion(): String {
    val packageManager = packageManager
    return try {
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        // Uses the version name string, not the numeric version code.
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
