/*
 * Contract for loading upcoming registrations and doing geo check-in. Network work is exposed as
 * suspend calls returning Result-wrapped lists, while the permission and timezone queries are
 * plain synchronous calls.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import com.pelvivio.networkmodule.network.data.Result

interface IRegistrationRepo {

    /**
     * 是否有獲取報名權限
     */
    fun hasRegistrationPermission(): Boolean

    fun getTimezone(): String

    // Registrations ============================================================

    suspend fun requestUpcomingRegistrationDates(): Result<List<RegistrationDateEntity>>

    /**
     * Both bounds are plain strings. This interface leaves their format to the implementation.
     */
    suspend fun requestUpcomingRegistrations(
        startDate: String,
        endDate: String
    ): Result<List<RegistrationEntity>>

    // Geo Check-in =============================================================

    suspend fun requestAvailableCheckInRegistrations(): Result<List<RegistrationStatusEntity>>

    /**
     * Wraps the single id in a one-element list and delegates, so implementers only write the list
     * version. The named argument selects the List overload rather than this one.
     */
    suspend fun checkIn(entity: CheckInId): Result<List<CheckInStatusEntity>> {
        return checkIn(entities = listOf(entity))
    }

    suspend fun checkIn(entities: List<CheckInId>): Result<List<CheckInStatusEntity>>
}
