/*
 * Action that clears the fragment's enrolling flag and stored first enroll page url, then steps
 * the web view back one page.
 */
package com.pelvivio.link.category.webview

private class ResetEnrollingAndGoBackAction(
    private val fragment: ActiveWebViewFragment
) : () -> Unit {

    override fun invoke() {
        fragment.isEnrolling = false
        fragment.firstEnrollPageUrl = null
        fragment.binding.webView.goBack()
    }
}
