/*
 * Forwards web view progress, error and auth-code callbacks to the single registered listener.
 */
package com.pelvivio.link.login.passport

import com.pelvivio.passport2.PassportWebView

object PassportWebViewListener : PassportWebView.WebViewProgressListener, PassportWebView.WebViewAuthListener {
    /**
     * Shared process-wide; setting it replaces the previous listener, and while null every
     * callback is dropped.
     */
    var listener: IPassportWebViewListener? = null

    override fun onWebViewProgress(progress: Int) {
        listener?.onWebViewProgress(progress)
    }

    override fun onWebViewReceivedError(failingUrl: String?, errCode: Int, errMsg: String?) {
        listener?.onWebViewReceivedError(failingUrl, errCode, errMsg)
    }

    override fun onWebViewAuthCode(code: String?) {
        listener?.onWebViewAuthCode(code)
    }
}
