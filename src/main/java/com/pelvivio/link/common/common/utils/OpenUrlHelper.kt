/*
 * Opens a URL in whichever app handles ACTION_VIEW, adding a scheme prefix first when one is
 * needed.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvivio.link.common.R

/**
 * this helper class is to open the website
 */
class OpenUrlHelper {
    companion object {
        fun openUrl(urlString: String, context: Context) {
            val s = context.getString(R.string.common_http)
            // If the text does not start with the common_http string, the common_https string is
            // prepended; otherwise the URL is used unchanged.
            val urlStringUpdated = if (!urlString.startsWith(s)) context.getString(R.string.common_https) + urlString else urlString
            val uri = Intent(Intent.ACTION_VIEW)
            uri.data = Uri.parse(urlStringUpdated)
            context.startActivity(uri)
        }
    }
}
