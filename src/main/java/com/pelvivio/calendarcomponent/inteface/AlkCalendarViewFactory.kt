/*
 * Builds a calendar data source over a date range given by a start date and a day count, by
 * filling a mutable range source and wrapping it.
 */
package com.pelvivio.calendarcomponent.inteface

import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource
import com.pelvivio.calendarcomponent.source.TestDateRangeSource
import java.time.LocalDate

class AlkCalendarViewFactory {
    companion object{
        @JvmStatic
        fun createCalendarDataSource(startDate: LocalDate, daysOffset: Int): AlkCalendarDataSource{
            // Both ends are included, so an offset of 6 yields a seven-day range.
            val endDate = startDate.plusDays(daysOffset.toLong())
            val tempRangeSource = TestDateRangeSource()
            tempRangeSource.startDate = startDate
            tempRangeSource.endDate = endDate
            return AlkCalendarDataSource(tempRangeSource)
        }
    }
}
