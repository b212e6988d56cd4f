/*
 * Callback that receives the share target chosen by the user, as text.
 */
package com.pelvivio.link.common.common.utils

interface IMediaShareBroadcastReceiver {
    fun onReceiveBundleId(bundleId: String)
}
