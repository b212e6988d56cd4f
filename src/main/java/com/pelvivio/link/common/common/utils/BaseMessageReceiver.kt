/*
 * Wraps a broadcast receiver so callers register and unregister it by context. A flag makes both
 * calls repeat-proof, and onReceive checks the action again before it runs the callback.
 */
package com.pelvivio.link.common.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Receives the app's own broadcasts of one [action] while registered. Registering twice or
 * unregistering when not registered does nothing.
 */
open class BaseMessageReceiver(
    private val action: String,
    private val onReceive: (context: Context, intent: Intent) -> Unit
) : BroadcastReceiver() {
    /**
     * Lets unregister skip unregisterReceiver on a receiver that is not registered, since that
     * call throws IllegalArgumentException.
     */
    private var registered = false

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == action) onReceive.invoke(context, intent)
    }

    fun register(context: Context) {
        if (registered) return
        val filter = IntentFilter(action)
        // From API 33 the not-exported flag is passed; earlier versions take the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
        registered = true
    }

    fun unregister(context: Context) {
        if (!registered) return
        context.unregisterReceiver(this)
        registered = false
    }
}
