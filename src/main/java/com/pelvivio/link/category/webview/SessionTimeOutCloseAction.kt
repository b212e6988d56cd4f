/*
 * Action that closes the host only when the fragment's timed-out page url is null or empty, and
 * otherwise does nothing.
 */
package com.pelvivio.link.category.webview

private class SessionTimeOutCloseAction(
    private val fragment: ActiveWebViewFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.onTimedOutPageUrl.isNullOrEmpty()) {
            fragment.performCloseAction()
        }
    }
}
