/*
 * Base activity that acts as the chat manager's login listener while it is in the foreground. It
 * turns login failures and forced logouts into dialogs. Either path ends by setting RESULT_OK with
 * the error under EXTRA_ERROR and finishing, so the caller reads the error from the result intent.
 */
package com.quarolor.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

open class ActiveChatBaseActivity : AppCompatActivity(), ActiveChatLoginListener {

    override fun onResume() {
        super.onResume()
        // Set on every resume so the foreground activity gets the login callbacks.
        ChatManager.instance?.loginListener = this
    }

    override fun onPause() {
        val manager = ChatManager.instance
        // The identity check clears the listener only if it is still this activity, so a listener
        // set by another activity is left in place.
        if (manager?.loginListener === this) {
            manager.loginListener = null
        }
        super.onPause()
    }

    override fun loginFailed(error: com.pelvivio.lib.chat.error.ACError?) {
        // A null error is ignored, so no dialog appears and the activity stays open.
        if (error != null) {
            ACErrorDisplayHelper(
                context = this,
                error = error,
                errorAction = {
                    val intent = Intent().putExtra("EXTRA_ERROR", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            ).showError()
        }
    }

    /**
     * Does nothing on success; subclasses can override it because override members stay open.
     */
    override fun loginSuccessful(loginEssentials: LoginEssentials) {

    }

    override fun forceLogout() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            AlertDialog.Builder(this)
                .setTitle(this.resources.getString(R.string.force_logout_dialog_title))
                .setMessage(this.resources.getString(R.string.force_logout_dialog_message))
                .setCancelable(false)
                .setPositiveButton(this.resources.getString(R.string.force_logout_dialog_button)) { dialog, id ->
                    dialog.cancel()
                    ChatManager.instance?.logout()
                    // This callback carries no error, so it builds a force-logout error for the
                    // result.
                    val intent = Intent().putExtra("EXTRA_ERROR", ACError.forceLogoutError())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                .create()
                .show()
        }
    }
}
