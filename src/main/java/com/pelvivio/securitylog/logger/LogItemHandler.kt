/*
 * Callback contract for consuming a LogItem together with an Android Context.
 */
package com.pelvivio.securitylog.logger

import android.content.Context

interface LogItemHandler {
    fun handleLog(context: Context, log: LogItem)
}
