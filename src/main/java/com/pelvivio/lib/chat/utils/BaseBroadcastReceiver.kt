/*
 * A BroadcastReceiver that hands each broadcast to a lambda and registers itself for one action as
 * not exported.
 */
package com.pelvivio.lib.chat.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

open class BaseBroadcastReceiver(
    val action: String,
    private val onReceive: (Context, Intent) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // This forwards to the constructor lambda of the same name, not to the override itself.
        onReceive.invoke(context, intent)
    }

    fun register(context: Context) {
        val intentFilter = IntentFilter(action).apply { addAction(action) }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from the app itself.
        context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    fun unregister(context: Context) {
        try {
            // Any exception is swallowed, such as when the receiver was never registered, so
            // calling unregister more than once does not throw.
            context.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }
}
