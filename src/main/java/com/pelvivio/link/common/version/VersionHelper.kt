/*
 * Asks the version service for an upgrade rule, decides whether it should be shown, and can show a
 * dialog that opens the store listing. checkVersionUpgrade passes the raw response to the shared
 * result handler, turns it into a Result, and marks the check done. The last rule seen is kept in
 * preferences under one key, so later checks can tell a new rule from a repeated one. alertByRule
 * takes the returned rule and shows the dialog.
 */
package com.pelvivio.link.common.version

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class VersionHelper(private val service: IVersionService, private val preferences: ItemSharedPreferences) {
    companion object {
        private const val KEY_VERSION_RULE = "key_version_rule"

        /**
         * Companion state is shared by every VersionHelper for the whole process, and it becomes
         * true after the first attempt even when that attempt failed.
         */
        private var sIsVersionChecked = false
        fun isVersionUpgradeChecked() = sIsVersionChecked
    }

    suspend fun checkVersionUpgrade(): Result<RuleEntity> {
        // Any Throwable from the service call or from the handler goes through handleException
        // instead of propagating to the caller.
        val result = try {
            service.checkVersionUpgrade().also {
                CommonResultHandler.handler?.handleResult(it)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        sIsVersionChecked = true
        return when (result) {
            is Result.Success -> {
                // A missing rule, or one that processRule drops, becomes an Error, so the caller
                // has nothing to show.
                val rule = result.data.rule
                (rule?.let { processRule(it) })
                    ?.let { Result.Success(it) }
                    ?: Result.Error(Exception("Do not display"))
            }

            is Result.Error -> Result.Error(result.throwable)
        }
    }

    private fun processRule(rule: RuleEntity): RuleEntity? {
        return when {
            // Example: the stored id is 5 and the server sends 6, so 6 is saved and returned; if 5
            // comes again with displayOnce set, null is returned.
            !exists(rule) -> {
                saveRule(rule)
                rule
            }
            rule.displayOnce -> null
            else -> rule
        }
    }

    /**
     * Only ids are compared, so a changed message under the same id still counts as already seen.
     */
    private fun exists(rule: RuleEntity): Boolean = rule.id == getRule()?.id

    private fun saveRule(rule: RuleEntity) {
        preferences.saveItem(KEY_VERSION_RULE, rule)
    }

    fun alertByRule(context: Context, rule: RuleEntity) {
        // The dialog is skipped unless there is a title, a message and needUpgrade.
        if (rule.title.isNullOrBlank() || rule.message.isNullOrBlank() || !rule.needUpgrade)
            return
        ActiveAlertDialog.show(
            context, rule.title, rule.message,
            positiveText = context.getString(R.string.theme_ok),
            onPositiveClick = {
                redirectToGooglePlay(
                    context
                )
            },
            negativeText = context.getString(R.string.theme_cancel)
        )
    }

    private fun redirectToGooglePlay(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
    }

    private fun getRule(): RuleEntity? {
        return preferences.getItem<RuleEntity?>(KEY_VERSION_RULE)
    }
}
