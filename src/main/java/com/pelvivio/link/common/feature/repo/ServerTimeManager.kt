package com.pelvivio.link.common.feature.repo

import android.content.Context
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.ResultEntity
import org.kodein.di.DIAware
import org.kodein.di.instance
import java.util.Calendar
import java.util.TimeZone

/**
 * The server's clock: each reply carries the server time, and the difference to this device's
 * clock is kept, so [currentTimestamp] tells the server's "now" whatever the device clock says.
 */
object ServerTimeManager : CommonResultHandler.Handler {
    @Volatile
    private var offset = 0L

    override fun handleResult(result: ResultEntity<*>) {
        // A reply without a time leaves the last known difference.
        if (result.time > 0) {
            offset = result.time - System.currentTimeMillis()
        }
    }

    fun currentTimestamp(): Long = System.currentTimeMillis() + offset

    /** Midnight of the server's today in the organisation's time zone (the device's when none). */
    fun currentDateStart(context: Context): Long {
        val di = (context.applicationContext as? DIAware)?.di
        val timezone = di?.let { val cache: IAgencyCache by it.instance(); cache.getRealAgencyTimeZone() }
        val zone = if (timezone.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timezone)
        return Calendar.getInstance(zone).apply {
            timeInMillis = currentTimestamp()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
