package com.pelvivio.link.common.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates as the organisation sees them: every conversion is made in the organisation's time zone
 * (an id such as "America/Los_Angeles"; null means the device's zone).
 */
object DateHelper {
    /**
     * A new formatter is made on each call, as SimpleDateFormat is not thread-safe and cannot be
     * shared.
     */
    private fun formatter(timezone: String?, format: String) =
        SimpleDateFormat(format, Locale.getDefault()).apply {
            // An id the platform does not know gives GMT, not the device's zone.
            timeZone = if (timezone.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timezone)
        }

    /** The instant [timestamp] (ms) written with [format] in the organisation's zone. */
    fun orgDateStringFromTimestamp(timezone: String?, timestamp: Long, format: String): String =
        formatter(timezone, format).format(Date(timestamp))

    /** The instant (ms) that [date], written with [format], names in the organisation's zone. */
    fun dateToTimestamp(timezone: String?, date: String, format: String): Long =
        formatter(timezone, format).parse(date)?.time ?: 0L

    /** [date] written with [fromFormat], rewritten with [toFormat]. */
    fun dateStringToDateString(timezone: String?, date: String, fromFormat: String, toFormat: String): String =
        orgDateStringFromTimestamp(timezone, dateToTimestamp(timezone, date, fromFormat), toFormat)

    /** How many calendar days, in the organisation's zone, lie between the day of [start] and that of [end]. */
    fun crossDays(timezone: String?, start: Long, end: Long): Int {
        val zone = if (timezone.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timezone)
        // Midnight of the day in that zone, so two times on the same day give 0. For example,
        // 23:00 and 01:00 the next morning give 1.
        fun dayStart(time: Long): Long = Calendar.getInstance(zone).apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Rounded, as a day across a daylight-saving change lasts 23 or 25 hours.
        return Math.round((dayStart(end) - dayStart(start)).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
    }
}
