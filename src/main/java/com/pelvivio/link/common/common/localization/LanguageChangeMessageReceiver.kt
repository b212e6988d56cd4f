/*
 * Message receiver preset to the language_change action, the same string
 * LanguageChangeMessageSender broadcasts with.
 */
package com.pelvivio.link.common.common.localization

import android.content.Context
import android.content.Intent
import com.pelvivio.link.common.common.utils.BaseMessageReceiver

class LanguageChangeMessageReceiver(action: String = "language_change", onReceive: (context: Context, intent: Intent) -> Unit): BaseMessageReceiver(action, onReceive)
