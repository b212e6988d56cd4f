/*
 * Answers whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as absent. The found package's name and version are logged.
 */
package com.pelvivio.link.common.common.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

/**
 * this helper class is to check if a package is available or not
 */
class PackageMangerHelper {
    companion object {
        private const val TAG = "PackageMangerHelper"
        fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
            val found = try {
                // Tiramisu and later take a PackageInfoFlags object, while older releases take the
                // deprecated int flags. Both calls pass no extra flags.
                val packageInfo: PackageInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, 0)
                }
                Log.d(TAG, "packageName = ${packageInfo?.packageName}, version:${packageInfo?.versionName}")
                packageInfo != null
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            return found
        }
    }
}
