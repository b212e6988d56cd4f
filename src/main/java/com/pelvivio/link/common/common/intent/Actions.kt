/*
 * Constant intent action strings for the main, account and web view destinations.
 */
package com.pelvivio.link.common.common.intent

object Actions {
    const val MAIN = "com.beltarix.dreamcatcher.main"
    const val ACCOUNT = "com.beltarix.dreamcatcher.account"
    const val WEB_VIEW = "com.beltarix.dreamcatcher.webview"
}
