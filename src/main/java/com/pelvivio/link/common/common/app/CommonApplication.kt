/*
 * Holds two mutable process-wide flags, both false until code assigns them.
 */
package com.pelvivio.link.common.common.app

class CommonApplication {
    companion object {
        var appIsRunningInBackground = false

        var mainActivityIsRunning = false
    }
}
