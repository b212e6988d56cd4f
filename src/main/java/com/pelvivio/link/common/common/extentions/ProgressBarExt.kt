package com.pelvivio.link.common.common.extentions

import android.app.Activity
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.ProgressBar

/**
 * Shows a progress bar and disables user input.
 *
 * @param activity The activity to manage user interactions.
 */
fun ProgressBar.showProgress(
    activity: Activity?
) {
    // Input is blocked window-wide, so every showProgress needs a matching hideProgress with the
    // same activity or the screen stays untouchable.
    visibility = View.VISIBLE
    activity?.let {
        it.window.setFlags(
            FLAG_NOT_TOUCHABLE,
            FLAG_NOT_TOUCHABLE
        )
    }
}

fun ProgressBar.hideProgress(activity: Activity?) {
    // INVISIBLE keeps the bar's layout space, so surrounding views do not shift.
    visibility = View.INVISIBLE
    activity?.let {
        it.window.clearFlags(FLAG_NOT_TOUCHABLE)
    }
}
