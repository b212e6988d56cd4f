/*
 * Broadcasts the registration confirmation page event to receivers inside this app.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent

object OnRegistrationConfirmationPageSender {

    const val ACTION = "ON_REGISTRATION_CONFIRMATION_PAGE"

    fun send(context: Context) {
        val intent = Intent()
        intent.action = ACTION
        // Restricting the broadcast to this app's package keeps receivers in other apps from
        // getting it.
        intent.setPackage(context.packageName)

        context.sendBroadcast(intent)
    }
}
