/*
 * Tells whether a date falls in the current calendar week of the current year, using the
 * default-locale Calendar.
 */
package com.pelvivio.lib.chat.utils

import java.util.Calendar
import java.util.Date

class ACDateFormatter {
    companion object {
        fun todayIsInSameWeekWith(date: Date): Boolean {
            val today = Calendar.getInstance()
            val otherDate = Calendar.getInstance().apply { time = date }
            // The year and the week-of-year must both match; week boundaries and numbering follow
            // the default locale's Calendar settings.
            return today.get(Calendar.YEAR) == otherDate.get(Calendar.YEAR)
                    && today.get(Calendar.WEEK_OF_YEAR) == otherDate.get(Calendar.WEEK_OF_YEAR)
        }
    }
}
