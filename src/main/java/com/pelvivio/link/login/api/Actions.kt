/*
 * Launches this app's login screen, picking one of two intent actions from the caller's source
 * string.
 */
package com.pelvivio.link.login.api

import android.content.Context
import android.content.Intent

object Actions {
    private const val PASSPORT_LOGIN = "com.beltarix.dreamcatcher.passport_login"
    private const val NATIVE_LOGIN = "com.beltarix.dreamcatcher.native_login"

    fun showLogin(context: Context, source: String) {
        val intent = Intent().apply {
            // Only an exact, case-sensitive "CCM" selects passport login; anything else, even an
            // empty string, gets native login.
            action = if (source == "CCM") PASSPORT_LOGIN else NATIVE_LOGIN
            setPackage(context.packageName)
            // CLEAR_TASK with NEW_TASK replaces the whole task, so Back cannot return to earlier
            // screens.
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            setPackage(context.packageName)
        }
        context.startActivity(intent)
    }
}
