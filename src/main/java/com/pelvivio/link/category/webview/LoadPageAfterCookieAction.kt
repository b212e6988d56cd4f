/*
 * Action that calls the fragment's loadPageAfterSetCookie when invoked, so the caller controls
 * when that load happens.
 */
package com.pelvivio.link.category.webview

private class LoadPageAfterCookieAction(
    private val fragment: ActiveWebViewFragment
) : () -> Unit {

    override fun invoke() {
        fragment.loadPageAfterSetCookie()
    }
}
