/*
 * Start destinations the splash screen chooses between after its delay.
 */
package com.pelvivio.link.splash

enum class AppStartPageType {
    SELECT_ORG,
    LOGIN,
    HOME,
}
