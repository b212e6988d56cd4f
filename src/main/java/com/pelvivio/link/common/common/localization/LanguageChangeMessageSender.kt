/*
 * Broadcasts the language_change action; setting the package limits delivery to components inside
 * this app's own package.
 */
package com.pelvivio.link.common.common.localization

import android.app.Activity
import android.content.Intent

object LanguageChangeMessageSender {
    const val ACTION = "language_change"
    fun send(activity: Activity) {
        Intent().also { intent ->
            intent.action = ACTION
            intent.`package` = activity.packageName
            activity.sendBroadcast(intent)
        }
    }
}
