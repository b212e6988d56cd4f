/*
 * Reports the share target the user picked, as text, to whatever listener is stored in the shared
 * companion field.
 */
package com.pelvivio.link.common.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the component chosen in the share chooser and forwards it to [receiver].
 */
class MediaShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // When the extras are missing, toString on null gives the text "null", which is still
            // logged and forwarded.
            val t = intent.extras
                ?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()
            Log.d("TagTrackLog", "received bundle id $t")
            receiver?.onReceiveBundleId(t)
        }
    }

    companion object {
        /**
         * Process-wide listener, shared by every instance. While it is null, the chosen component
         * is only logged.
         */
        var receiver: IMediaShareBroadcastReceiver? = null
    }
}
