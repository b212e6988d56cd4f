/*
 * A no-op action object, and invoking it does nothing.
 */
package com.pelvivio.link.category.webview

private object FragmentTabbedAction : () -> Unit {
    override fun invoke() {
    }
}
