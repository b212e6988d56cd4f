/*
 * Broadcasts the challenge_change action, limited to this app's own package, for receivers such as
 * ChallengeChangeMessageReceiver.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import android.content.Intent

object ChallengeChangeMessageSender {
    const val ACTION = "challenge_change"
    fun send(activity: Activity) {
        val intent = Intent().apply {
            action = ACTION
            setPackage(activity.packageName)
        }
        activity.sendBroadcast(intent)
    }
}
