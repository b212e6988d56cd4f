/*
 * Describes one chunk of up to seven consecutive days starting at firstDate and never running past
 * limitDate.
 */
package com.pelvivio.calendarcomponent.model

import java.time.LocalDate

class AlkCalendarWeekData constructor(

    private var firstDate: LocalDate,
    private var limitDate: LocalDate
) {

    private val weekLength = 7

    fun getDateList(): ArrayList<LocalDate> {
        val tempDateList = ArrayList<LocalDate>().apply {
            add(firstDate) // add first day
        }

        for (dayOffset in 1 until weekLength) {
            val tempDate = firstDate.plusDays(dayOffset.toLong())
            // Days after limitDate are dropped, shortening the final chunk.
            if (tempDate <= limitDate) tempDateList.add(tempDate)
        }

        return tempDateList
    }

    fun lastDate(): LocalDate {
        return if (isLastWeek) {
            limitDate
        } else {
            firstDate.plusDays(weekLength - 1L)
        }
    }

    /**
     * True when the seven-day span reaches or passes limitDate, so lastDate then returns
     * limitDate.
     */
    val isLastWeek: Boolean
        get() = firstDate.plusDays(weekLength - 1L) >= limitDate

    fun firstDate() = firstDate
}
