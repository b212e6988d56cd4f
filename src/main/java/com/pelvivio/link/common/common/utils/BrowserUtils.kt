/*
 * Views the address through an intent. A context that is not an activity needs the new-task flag
 * before it can start an activity.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web address in the device's browser. */
object BrowserUtils {
    fun open(url: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
