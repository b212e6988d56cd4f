/*
 * Renews by starting this app's own handler for the given intent action, passing the renew URL and
 * URL type 2 as intent extras.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import android.content.Intent

class MembershipRenewableByCui(private val context: Context, private val renewUrl: String) : MembershipRenewable {

    override fun renewMembership() {
        context.startActivity(Intent().apply {
            action = "com.beltarix.dreamcatcher.webview"
            `package` = context.packageName
            putExtra("KEY_URL_TYPE", 2)
            putExtra("KEY_DIRECT_URL", renewUrl)
        })
    }

}
