package com.pelvivio.link.common.common.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The device's screen lock: whether one is set, and the settings page to set it. */
object DeviceSecureHelper {
    fun doesDeviceHaveSecuritySetup(context: Context): Boolean {
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True only when a PIN, pattern or password is set.
        return keyguard.isDeviceSecure
    }

    fun openSecuritySettingPage(context: Context) {
        // No new-task flag is added, so the context must be an activity.
        context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
}
