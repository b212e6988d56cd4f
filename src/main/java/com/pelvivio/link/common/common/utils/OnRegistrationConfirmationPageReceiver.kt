/*
 * A BaseMessageReceiver whose action defaults to the one OnRegistrationConfirmationPageSender
 * broadcasts, so the two pair up.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent

class OnRegistrationConfirmationPageReceiver(
    action: String = OnRegistrationConfirmationPageSender.ACTION,
    onReceive: (context: Context, intent: Intent) -> Unit
) :
    BaseMessageReceiver(action, onReceive)
