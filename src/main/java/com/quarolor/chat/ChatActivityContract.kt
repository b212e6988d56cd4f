/*
 * Launches ChatActivity for a Conversation and turns its result into an optional ACError through
 * the activity result API. createIntent puts the conversation in an extra, and parseResult reads
 * an error back only when the result is RESULT_OK and the intent carries that extra; every other
 * outcome yields null.
 */
package com.quarolor.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.model.Conversation

class ChatActivityContract : ActivityResultContract<Conversation, ACError?>() {

    companion object {
        const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"
        const val EXTRA_ERROR = "EXTRA_ERROR"
    }

    override fun createIntent(context: Context, input: Conversation): Intent {
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra(EXTRA_CONVERSATION, input)
        return intent
    }

    /**
     * The error is read with the typed getParcelableExtra on API 33 and above, and with the
     * deprecated untyped form below that.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ACError? {
        if (null != intent && resultCode == Activity.RESULT_OK && intent.hasExtra(EXTRA_ERROR)) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_ERROR, ACError::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_ERROR)
            }
        }
        return null
    }

}
