/*
 * Action that, when invoked, asks the held fragment to load its home page.
 */
package com.pelvivio.link.category.webview

private class LoadHomePageAction(
    private val fragment: ActiveWebViewFragment
) : () -> Unit {

    override fun invoke() {
        fragment.loadHomePage()
    }
}
