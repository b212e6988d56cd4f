/*
 * Declares calendar operations: switching months by index, selecting a date, month labels, the
 * current selection and a date-change listener.
 */
package com.pelvivio.calendarcomponent.inteface

import java.time.LocalDate

interface AlkCalendarDataInterface {

    fun changeToMonthIndex(monthIndex: Int)

    fun selectDate(dateTime: LocalDate)

    fun getMonthList(): ArrayList<String>

    fun getCurrentSelectDate(): LocalDate

    fun setDateChangeListener(listener: CalendarDateChangeListener)
}
