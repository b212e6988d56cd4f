/*
 * Shows a confirmation dialog that cannot be dismissed by tapping outside it. If the user says
 * yes, it starts the login screen and then opens the guest account-creation page in an external
 * browser. The page URL joins the server's base address, the agency code, fixed query parameters
 * and the current language-and-country locale. If the user says no, the dialog runs the optional
 * caller block.
 */
package com.pelvivio.link.common.feature.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.login.api.Actions
import com.pelvivio.networkmodule.network.NetworkConfig

object GuestUtil {
    /**
     * The locale part starts with "&", so it must come after the fixed query. For agency "abc" the
     * URL ends "/abc/createaccount?onlineSiteId=0&from_original_cui=true&locale=…".
     */
    private fun guestRegisterUrl(agencyCode: String) = "${NetworkConfig.server.cuiBaseUrl()}/$agencyCode/createaccount?onlineSiteId=0&from_original_cui=true${getLocaleString()}"
    private  fun getLocaleString(): String {
        return "&locale=${LocalizationManager.currentLangAndCountry()}"
    }
    fun handleGuestLogin(context: Context, agencySource: String, agencyCode: String, negativeButtonBlock: (() -> Unit)? = null) {
        // The browser launch is posted to the main looper 100 ms after the login action. So it
        // runs as a later main-thread step, not in the same click callback.
        ActiveAlertDialog.show(
            context,
            message = context.getString(R.string.common_to_continue_a_web_browser).unify(),
            cancelable = false,
            positiveText = context.getString(R.string.common_yes),
            onPositiveClick = {
                Actions.showLogin(context = context, source = agencySource)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The URL and locale are read when the delayed block runs. NEW_TASK lets
                    // startActivity work even when the context is not an Activity.
                    val url = guestRegisterUrl(agencyCode)
                    // Create an intent with ACTION_VIEW and the URL
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Add FLAG_ACTIVITY_NEW_TASK flag to the intent
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Start activity to open the web page in a web browser
                    context.startActivity(intent)
                }, 100) // 100ms delay
            },
            negativeText = context.getString(R.string.common_no).unify(),
            onNegativeClick = negativeButtonBlock
        )
    }
}
