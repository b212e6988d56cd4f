/*
 * Keys a date heading by its yyyy-MM-dd string and formats it in its own timezone.
 */
package anc.feature.registration.vm

import com.pelvivio.link.common.common.utils.DateHelper

data class RegistrationDateGroup(val isFirstOfAYear: Boolean = false, val timezone: String = "", val date: String = "") {
    // Groups are compared by date only
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other?.javaClass != javaClass) return false

        return date == (other as RegistrationDateGroup).date
    }

    /**
     * Hashes only date to stay consistent with equals, so groups differing just in timezone or
     * flag merge in sets and maps.
     */
    override fun hashCode(): Int {
        return date.hashCode()
    }

    fun getDateDisplay() = DateHelper.dateStringToDateString(timezone, date, "yyyy-MM-dd", "EEE, MMM d")
    /**
     * The year is shown only when isFirstOfAYear is set.
     */
    fun getDateDisplayFirstOfAYear() = DateHelper.dateStringToDateString(timezone, date, "yyyy-MM-dd", if(isFirstOfAYear) "EEE, MMM d, yyyy" else "EEE, MMM d")
}
