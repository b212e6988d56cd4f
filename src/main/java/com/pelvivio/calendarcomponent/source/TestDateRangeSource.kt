/*
 * Mutable range source defaulting to today through 30 days later, both computed when the object is
 * created.
 */
package com.pelvivio.calendarcomponent.source

import com.pelvivio.calendarcomponent.inteface.DataRangeSourceInterface
import java.time.LocalDate

class TestDateRangeSource : DataRangeSourceInterface {

    override var startDate: LocalDate = LocalDate.now()
    override var endDate: LocalDate = LocalDate.now().plusDays(30L)
}
