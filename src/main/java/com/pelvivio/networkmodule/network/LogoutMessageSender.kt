package com.pelvivio.networkmodule.network

import android.content.Context
import android.content.Intent

/**
 * Tells the app that the session has ended; the manifest maps ACTION_EXPIRED to the session-out
 * screen.
 */
object LogoutMessageSender {
    const val ACTION_EXPIRED = "com.beltarix.dreamcatcher.token_expired"

    /**
     * Null until set; sendExpired does nothing meanwhile.
     */
    var context: Context? = null

    @Volatile
    private var expired = false

    /**
     * Opens the session-out screen once, until sendActive.
     */
    fun sendExpired() {
        val context = context ?: return
        // The check and the set happen under one lock, so concurrent expiries open the screen only
        // once.
        synchronized(this) {
            if (expired) return
            expired = true
        }
        context.startActivity(Intent(ACTION_EXPIRED).apply {
            setPackage(context.packageName)
            // Needed to start an activity from a context that isn't an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun sendActive() {
        expired = false
    }
}
