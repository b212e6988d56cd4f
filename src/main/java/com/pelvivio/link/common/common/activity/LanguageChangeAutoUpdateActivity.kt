/*
 * Restarts the activity when a language change broadcast arrives. The receiver is registered in
 * onCreate and unregistered in onDestroy, so it listens only while the activity exists.
 */
package com.pelvivio.link.common.common.activity

import android.os.Bundle
import com.pelvivio.link.common.common.localization.LanguageChangeMessageReceiver

open class LanguageChangeAutoUpdateActivity : ContentPageActivity() {

    companion object {
        const val IS_RESTART_BY_LANGUAGE_CHANGE = "is_restart_by_language_change"
    }

    /**
     * Create a receiver for language change message broadcast, auto restart page when message received
     */
    private val receiver by lazy {
        // Reuses the current intent, marked with IS_RESTART_BY_LANGUAGE_CHANGE so the new instance
        // can tell it was restarted, then finishes this instance and starts it again.
        LanguageChangeMessageReceiver(onReceive = { _, _ ->
            val currentIntent = this@LanguageChangeAutoUpdateActivity.intent
            currentIntent?.putExtra(IS_RESTART_BY_LANGUAGE_CHANGE, true)
            finish()
            startActivity(currentIntent)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver.unregister(this)
    }
}
