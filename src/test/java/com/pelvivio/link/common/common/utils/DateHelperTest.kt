/*
 * Checks DateHelper's zone-aware formatting and parsing against Los Angeles and UTC. It also
 * checks that crossDays counts calendar days in the given zone across the daylight-saving change.
 */
package com.pelvivio.link.common.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class DateHelperTest {
    private val la = "America/Los_Angeles"

    @Test
    fun datesAreReadAndWrittenInTheOrganisationsZone() {
        // Fixes day and month names to English for the EEE and MMM patterns.
        Locale.setDefault(Locale.US)
        // 2024-03-10 07:30 UTC is still March 9 in Los Angeles.
        val ts = 1710055800000L
        assertEquals("2024-03-09 23:30", DateHelper.orgDateStringFromTimestamp(la, ts, "yyyy-MM-dd HH:mm"))
        assertEquals("2024-03-10 07:30", DateHelper.orgDateStringFromTimestamp("UTC", ts, "yyyy-MM-dd HH:mm"))
        // dateToTimestamp parses the zoned wall time back to the same instant.
        assertEquals(ts, DateHelper.dateToTimestamp(la, "2024-03-09 23:30", "yyyy-MM-dd HH:mm"))
        assertEquals("Sat, Mar 9", DateHelper.dateStringToDateString(la, "2024-03-09", "yyyy-MM-dd", "EEE, MMM d"))
    }

    @Test
    fun crossDaysCountsCalendarDaysInTheZoneAcrossDaylightSaving() {
        val start = DateHelper.dateToTimestamp(la, "2024-03-09 22:00", "yyyy-MM-dd HH:mm")
        val sameDay = DateHelper.dateToTimestamp(la, "2024-03-09 23:59", "yyyy-MM-dd HH:mm")
        // The night of March 10 has 23 hours.
        val twoDaysOn = DateHelper.dateToTimestamp(la, "2024-03-11 01:00", "yyyy-MM-dd HH:mm")
        assertEquals(0, DateHelper.crossDays(la, start, sameDay))
        // From 22:00 to 01:00 two calendar days later is two day boundaries in Los Angeles. In
        // UTC, the start (UTC-8) is 06:00 the next day and the end (UTC-7) is 08:00 one day after
        // that, hence 1 below.
        assertEquals(2, DateHelper.crossDays(la, start, twoDaysOn))
        // In UTC the same instants are one day apart only.
        assertEquals(1, DateHelper.crossDays("UTC", start, twoDaysOn))
    }
}
