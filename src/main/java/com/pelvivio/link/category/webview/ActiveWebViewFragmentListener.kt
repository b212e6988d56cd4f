/*
 * Callback through which the web-view fragment asks its host to close. ActiveWebViewActivity
 * answers by finishing.
 */
package com.pelvivio.link.category.webview

interface ActiveWebViewFragmentListener {
    fun performCloseAction()
}
