package com.pelvivio.link.common.common.utils

import android.os.SystemClock
import android.view.View

/**
 * A hidden switch on a view: [TAPS] taps, each within [TAP_INTERVAL_MS] of the one before, run
 * the attached action.
 */
class ConcealedSwitchHelper {
    private var taps = 0
    private var lastTapTime = 0L

    fun attach(view: View, onSwitch: () -> Unit) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // A tap more than the interval after the previous one starts a new count at one.
            taps = if (taps > 0 && now - lastTapTime <= TAP_INTERVAL_MS) taps + 1 else 1
            lastTapTime = now
            if (taps >= TAPS) {
                // The count is reset before the action, so the next tap counts as one.
                taps = 0
                onSwitch()
            }
        }
    }

    companion object {
        const val TAPS = 5
        const val TAP_INTERVAL_MS = 500L
    }
}
