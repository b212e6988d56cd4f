/*
 * Supplies the inclusive date bounds that a calendar data source lays out.
 */
package com.pelvivio.calendarcomponent.inteface

import java.time.LocalDate

interface DataRangeSourceInterface {
    val startDate: LocalDate

    val endDate: LocalDate
}
