/*
 * Turns a chat error into a modal dialog posted to the main thread, picking the dialog by testing
 * the error's kinds in a fixed order. Every dialog is non-cancelable and closes only through its
 * single button. Three of the four buttons then hand the error back through errorAction, and the
 * force-logout button first logs the chat manager out. The remote-peer disconnect dialog only
 * closes itself and never calls errorAction.
 */
package com.quarolor.chat

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.link.common.common.localization.unify

class ACErrorDisplayHelper(val context: Context, val error: ACError, val errorAction: (ACError)-> Unit) {

    fun showError(){
        // Only the first matching check runs, so an error matching several kinds gets the earliest
        // dialog, and an error matching none shows nothing and never reaches errorAction.
        when {
            error.isConnectionClosedByRemotePeerError() -> showConnectionClosedByRemotePeerError(error, context)
            error.isForceLogoutError() -> showForceLogout(error, context)
            error.isConnectionEstablishError() -> showConnectionEstablishError(error, context)
            error.isAuthError() -> showAuthError(error, context)
            // Accidental closes reuse the connection-establish dialog, so unlike remote-peer
            // closes they do trigger errorAction.
            error.isConnectionClosedByAccidentError() ->showConnectionEstablishError(error, context)
        }
    }

    private fun showConnectionClosedByRemotePeerError(error: ACError, context: Context) {
        // Posting to the main looper means the dialog is built and shown on the UI thread,
        // whatever thread showError is called from.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AlertDialog
                .Builder(context)
                .setMessage(context.getString(R.string.chat_chat_server_disconnected_please_click).unify())
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.chat_ok).unify())
                { dialog, id ->
                    dialog.cancel()
                }
                .create()
                .show()
        }
    }

    private fun showConnectionEstablishError(error: ACError, context: Context) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AlertDialog
                .Builder(context)
                .setMessage(context.getString(R.string.chat_chat_server_disconnected_please_click).unify())
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.chat_ok).unify())
                { dialog, id ->
                    dialog.cancel()
                    // Runs after the dialog is cancelled, and only when the user presses the
                    // button.
                    errorAction.invoke(error)
                }
                .create()
                .show()
        }
    }

    private fun showForceLogout(error: ACError, context: Context) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.force_logout_dialog_title))
                .setMessage(context.getString(R.string.force_logout_dialog_message))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.force_logout_dialog_button)) { dialog, id ->
                    dialog.cancel()
                    // Logout happens before errorAction, so the callback sees an already
                    // logged-out manager. When ChatManager.instance is null the logout is skipped,
                    // but errorAction still runs.
                    ChatManager.instance?.logout()
                    errorAction.invoke(error)
                }
                .create()
                .show()
        }
    }

    /**
     * Shows the same message as the disconnect dialogs, but its button uses the force-logout
     * button text.
     */
    private fun showAuthError(error: ACError, context: Context) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AlertDialog
                .Builder(context)
                .setMessage(context.getString(R.string.chat_chat_server_disconnected_please_click).unify())
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.force_logout_dialog_button)) { dialog, id ->
                    dialog.cancel()
                    errorAction.invoke(error)
                }
                .create()
                .show()
        }
    }

}
