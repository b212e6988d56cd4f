/*
 * Notified with the range's first month entry and the newly selected month date.
 */
package com.pelvivio.calendarcomponent.inteface

import java.time.LocalDate

interface CalendarMonthChangeListener {
    fun didSelectMonth(startDate: LocalDate, selectDate: LocalDate)
}
