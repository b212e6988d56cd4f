/*
 * Shows a session-timeout alert inside its own activity and, when the user taps OK, opens the
 * login screen for the current agency source.
 */
package com.pelvivio.link.login.common.view

import android.os.Bundle
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.login.R
import com.pelvivio.link.login.api.Actions
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class TokenExpiredActivity:BaseActivity(), DIAware{
    override val di: DI by closestDI()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_token_expired)
        // Keeps the activity open on taps outside its window, so the timeout message cannot be
        // dismissed that way.
        setFinishOnTouchOutside(false)
        // Resolved lazily through Kodein when first read, which happens inside the OK callback.
        val agencyCache:IAgencyCache by instance()
        ActiveAlertDialog
            .show(this,null,getString(R.string.login_your_session_has_timed_out_please_login_again),null,false,
                resources.getString(R.string.theme_ok),{
                    Actions.showLogin(this,agencyCache.getRealAgencySource())
                },null,null)
    }
}
