/*
 * Turns a failure from the network layer into a message for the user, then runs an optional
 * follow-up block after the user has seen it. showError picks the text by the throwable's type and
 * hands it to either an OK dialog or an error toast. Both paths skip the UI and run the block at
 * once when the text is null or blank.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.OtherHttpException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException

class ErrorHelper(private val activity: Activity, private val throwable: Throwable) {

    fun showError(positiveButtonBlock: (() -> Unit)? = null) {
        when (throwable) {
            is BizException -> showErrorDialog(throwable.message, positiveButtonBlock)
            is ServerException -> {
                // Server errors always use the resource text with the code filled in, and any
                // message on the exception is not used.
                val error = activity.getString(R.string.network_error_server, throwable.code)
                showErrorDialog(error.unify(), positiveButtonBlock)
            }
            is RequestException -> {
                // unify applies only to the resource fallback because it is chained on getString,
                // so a message carried by the exception is shown unchanged.
                val error = throwable.message
                    ?: activity.getString(R.string.network_error_request, throwable.code)
                        .unify()
                showErrorDialog(error, positiveButtonBlock)
            }
            is OtherHttpException -> {
                val error = throwable.message
                    ?: activity.getString(R.string.network_error_other_http, throwable.code)
                        .unify()
                showErrorDialog(error, positiveButtonBlock)
            }
            is NetworkException -> {
                val error = activity.getString(R.string.network_error_no_connection)
                // Lost connectivity goes to a toast rather than a dialog, so the block runs about
                // 1.5 seconds later without a tap.
                showToast(error.unify(), positiveButtonBlock)
            }
            is JsonDecodeException -> {
                val error = activity.getString(R.string.network_error_json_decode)
                showErrorDialog(error.unify(), positiveButtonBlock)
            }
            else -> {
                // Only a null or empty message counts as missing here. A message of three spaces
                // passes this test, then showToast finds it blank, shows nothing and runs the
                // block at once.
                val unexpectedError = if (!throwable.message.isNullOrEmpty()) {
                    throwable.message
                } else {
                    val error = activity.getString(R.string.network_error_no_connection)
                    error.unify()
                }
                showToast(unexpectedError, positiveButtonBlock)
            }
        }
    }

    private fun showToast(message: String?, positiveButtonBlock: (() -> Unit)? = null) {
        if (!message.isNullOrBlank()) {
            ActiveToast.showError(activity, message)
            // The block is posted to the main looper after the toast, so it runs on the main
            // thread whichever thread called showError.
            Handler(Looper.getMainLooper()).postDelayed({
                positiveButtonBlock?.invoke()
            }, 1500) // delay of 1.5 seconds
        } else {
            positiveButtonBlock?.invoke()
        }
    }

    fun showErrorDialog(message: String?, positiveButtonBlock: (() -> Unit)? = null) {
        if (!message.isNullOrBlank()) {
            // The block is wired to the OK button's click, so when a dialog is shown it waits for
            // the user.
            ActiveAlertDialog.show(
                context = activity,
                message = message,
                positiveText = activity.getString(R.string.theme_ok).unify(),
                onPositiveClick = positiveButtonBlock,
            )
        } else {
            positiveButtonBlock?.invoke()
        }
    }
}
