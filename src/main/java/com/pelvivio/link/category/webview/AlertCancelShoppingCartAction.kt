/*
 * Action that hides the fragment's loading progress view and then runs the afterCanceled callback,
 * in that order.
 */
package com.pelvivio.link.category.webview

import android.view.View

private class AlertCancelShoppingCartAction(
    private val fragment: ActiveWebViewFragment,
    private val afterCanceled: () -> Unit
) : () -> Unit {

    override fun invoke() {
        fragment.binding.loadingProgress.visibility = View.GONE
        afterCanceled()
    }
}
