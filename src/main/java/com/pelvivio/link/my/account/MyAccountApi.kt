/*
 * Implements the my-account entry point by handing the caller's context to MyAccountActivity.open.
 */
package com.pelvivio.link.my.account

import android.content.Context

import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.my.account.view.MyAccountActivity

class MyAccountApi : IMyAccountApi {

    override fun openMyAccount(ctx: Context) {
        MyAccountActivity.open(ctx)
    }
}
