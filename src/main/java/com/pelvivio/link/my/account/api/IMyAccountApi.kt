/*
 * Contract for opening the my-account screen from a given context.
 */
package com.pelvivio.link.my.account.api

import android.content.Context

interface IMyAccountApi {

    fun openMyAccount(ctx: Context)

}
