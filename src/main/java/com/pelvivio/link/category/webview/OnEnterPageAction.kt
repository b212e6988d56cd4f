/*
 * Reacts to the page name the web content reports when it enters a page. The private action logs
 * the name and picks a fragment call. enterPageAction is the entry point that builds and runs it.
 */
package com.pelvivio.link.category.webview

import android.util.Log

private class OnEnterPageAction(
    private val page: String?,
    private val fragment: ActiveWebViewFragment
) {

    fun invoke() {
        Log.d("ActiveWebViewFragment", "onEnterPage page:$page")
        // Only aa_offer clears isEnrolling. Any other name, including null or an unknown one, goes
        // to onEnterFirstEnrollPage just as the three enroll forms do.
        when(page) {
            CuiPage.PROGRAM_ENROLL_FORM.value,
            CuiPage.ACTIVITY_ENROLL_FORM.value,
            CuiPage.EQUIPMENT_ENROLL_FORM.value -> fragment.onEnterFirstEnrollPage()

            CuiPage.AA_OFFER.value -> fragment.isEnrolling = false
            else -> fragment.onEnterFirstEnrollPage()
        }
    }
}

/**
 * Handles the page name that the page hands to the JS bridge's onEnterPage.
 */
internal fun enterPageAction(page: String?, fragment: ActiveWebViewFragment) =
    OnEnterPageAction(page, fragment).invoke()
