/*
 * Notified with each newly selected date.
 */
package com.pelvivio.calendarcomponent.inteface

import java.time.LocalDate

interface CalendarDateChangeListener {
    fun didSelectDate(selectDate: LocalDate)
}
