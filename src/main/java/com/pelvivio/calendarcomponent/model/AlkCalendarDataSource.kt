/*
 * Turns an inclusive date range into month start dates and seven-day chunks, both built once at
 * construction, and tracks the selected month and date. A month or date change notifies the month
 * listener first, then clamps the date into range and notifies the date listener. Listeners can
 * only be set after construction, so the initial calculation reports nothing.
 */
package com.pelvivio.calendarcomponent.model

import com.pelvivio.calendarcomponent.inteface.AlkCalendarDataInterface
import com.pelvivio.calendarcomponent.inteface.CalendarDateChangeListener
import com.pelvivio.calendarcomponent.inteface.CalendarMonthChangeListener
import com.pelvivio.calendarcomponent.inteface.DataRangeSourceInterface
import java.time.LocalDate

class AlkCalendarDataSource(
    private val rangeSource: DataRangeSourceInterface
) : AlkCalendarDataInterface {

    private var onMonthChangeListener: CalendarMonthChangeListener? = null
    private var onDateChangeListener: CalendarDateChangeListener? = null

    /**
     * Entry 0 is the range start itself, possibly mid-month; later entries are the first day of
     * each following month up to the end date.
     */
    private val monthFirstDayList = ArrayList<LocalDate>()

    /**
     * Consecutive chunks starting at the range start, not aligned to weekdays; the last may be
     * shorter.
     */
    val weekList = ArrayList<AlkCalendarWeekData>()

    private var selectMonthDate: LocalDate = LocalDate.now()
    private var selectDate: LocalDate = LocalDate.now()

    init {

        calculateDate()
    }

    override fun getMonthList(): ArrayList<String> {
        val tempMonthList = ArrayList<String>()
        repeat(monthFirstDayList.size) {
            tempMonthList.add(
                "${monthFirstDayList[it].monthValue}/${monthFirstDayList[it].year}"
            )
        }
        return tempMonthList
    }

    override fun changeToMonthIndex(monthIndex: Int) {
        // An index outside the list from getMonthList throws IndexOutOfBoundsException.
        selectMonthDate = monthFirstDayList[monthIndex]
        onMonthChangeListener?.didSelectMonth(monthFirstDayList[0], selectMonthDate)
        setSelectDate(selectMonthDate)
    }

    override fun selectDate(dateTime: LocalDate) {

        // The given date also becomes the selected month, even when it is not a month start.
        selectMonthDate = dateTime
        onMonthChangeListener?.didSelectMonth(monthFirstDayList[0], selectMonthDate)
        setSelectDate(selectMonthDate)
    }

    fun setSelectDate(date: LocalDate) {
        // Dates before the start fall back to the end date too, not only dates after it.
        selectDate = if (date.isInRangeByDate()) {
            date
        } else {
            rangeSource.endDate
        }
        onDateChangeListener?.didSelectDate(selectDate)
    }

    fun setMonthChangeListener(listener: CalendarMonthChangeListener) {
        onMonthChangeListener = listener
    }

    override fun setDateChangeListener(listener: CalendarDateChangeListener) {
        onDateChangeListener = listener
    }

    private fun LocalDate.isInRangeByDate(): Boolean {
        return this >= rangeSource.startDate &&
            this <= rangeSource.endDate
    }

    private fun calculateDate() {
        calculateMonthList()
        calculateWeekList()
    }

    private fun calculateMonthList() {
        monthFirstDayList.clear()

        // first item
        monthFirstDayList.add(rangeSource.startDate)

        // first day of the month after the start month
        val firstMonthLastDay = rangeSource.startDate.withDayOfMonth(1).run {
            withDayOfMonth(lengthOfMonth())
        }.plusDays(1)

        firstMonthLastDay.apply {
            var tempFocusDate = this

            // E.g. a range from the 20th of one month to the 5th of the next yields two entries:
            // the 20th and the 1st.
            while (tempFocusDate <= rangeSource.endDate) {
                monthFirstDayList.add(tempFocusDate)

                tempFocusDate = tempFocusDate
                    .withDayOfMonth(tempFocusDate.lengthOfMonth())
                    .plusDays(1)
            }
        }

        // Resets the selection to the range start without notifying listeners.
        selectMonthDate = monthFirstDayList[0]
        selectDate = rangeSource.startDate
    }

    private fun calculateWeekList() {
        weekList.clear()

        var tempCalendarWeekData = AlkCalendarWeekData(
            rangeSource.startDate,
            rangeSource.endDate
        )
        weekList.add(tempCalendarWeekData)
        // Each chunk starts the day after the previous lastDate; a 10-day range gives chunks of 7
        // and 3 days.
        while (!tempCalendarWeekData.isLastWeek) {
            tempCalendarWeekData = AlkCalendarWeekData(
                tempCalendarWeekData.lastDate().plusDays(1),
                rangeSource.endDate
            )
            weekList.add(tempCalendarWeekData)
        }
    }

    override fun getCurrentSelectDate(): LocalDate {
        return selectDate
    }
}
