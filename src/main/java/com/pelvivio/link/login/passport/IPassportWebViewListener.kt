/*
 * Callbacks a passport web view host receives for load progress, load errors and the returned
 * authorization code.
 */
package com.pelvivio.link.login.passport

interface IPassportWebViewListener {
    fun onWebViewProgress(progress: Int)
    fun onWebViewReceivedError(failingUrl: String?, errCode: Int, errMsg: String?)
    fun onWebViewAuthCode(code: String?)
}
