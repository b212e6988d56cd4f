package com.pelvivio.link.category.webview

import android.content.Intent
import android.net.Uri

private class OpenPageAction(
    private val url: String?,
    private val fragment: ActiveWebViewFragment
) {

    /**
     * A null url does nothing; any other url is handed to ACTION_VIEW without further checks.
     */
    fun invoke() {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            fragment.startActivity(intent)
        }
    }
}

/**
 * Opens the url that the page hands to the JS bridge's openPage.
 */
internal fun openPageAction(url: String?, fragment: ActiveWebViewFragment) =
    OpenPageAction(url, fragment).invoke()
