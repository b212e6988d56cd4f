/*
 * The three public variants all go through the one private show, so success, error and info
 * notices look the same. The dismiss callback is scheduled apart from the toast, on the main
 * looper.
 */
package com.pelvivio.link.common.common.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short notices over the screen; [showSuccess] can run an action once the notice is gone. */
object ActiveToast {
    /**
     * The delay for the dismiss callback. It counts from the show call, not from when the toast
     * actually hides.
     */
    private const val SHORT_DURATION_MS = 2000L

    private fun show(context: Context, message: String, onDismiss: (() -> Unit)?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        if (onDismiss != null) {
            Handler(Looper.getMainLooper()).postDelayed(onDismiss, SHORT_DURATION_MS)
        }
    }

    fun showSuccess(context: Context, message: String, onDismiss: (() -> Unit)? = null) =
        show(context, message, onDismiss)

    fun showError(context: Context, message: String, onDismiss: (() -> Unit)? = null) =
        show(context, message, onDismiss)

    fun showInfo(context: Context, message: String, onDismiss: (() -> Unit)? = null) =
        show(context, message, onDismiss)
}
