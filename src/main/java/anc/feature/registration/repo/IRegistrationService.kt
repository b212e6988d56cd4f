/*
 * Declares the upcoming-registration and geo check-in endpoints. Every list response arrives as a
 * RecordsEntity inside a ResultEntity, whereas IRegistrationRepo exposes plain Lists, so an
 * implementation has to unwrap the records. The upcoming dates use an unversioned path while
 * upcoming registrations use the v2 path. Check-in status is read with GET, and check-in itself is
 * a POST.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IRegistrationService {

    // Registrations ============================================================

    /**
     * @detail 取得即將到來的報名日期
     */
    @GET("portal/registrations/upcomingschedules/dates")
    suspend fun getUpcomingRegistrationDates(): ResultEntity<RecordsEntity<RegistrationDateEntity>>

    /**
     * @detail 取得即將到來的報名
     */
    @GET("portal/v2/registrations/upcomingschedules")
    suspend fun getUpcomingRegistrations(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): ResultEntity<RecordsEntity<RegistrationEntity>>

    // Geo Check-in =============================================================

    /**
     * @detail 取得可簽到的報名
     */
    @GET("portal/geocheckin/status")
    suspend fun getAvailableCheckInRegistrations(): ResultEntity<RecordsEntity<RegistrationStatusEntity>>

    /**
     * @detail 進行簽到
     */
    @POST("portal/geocheckin/checkin")
    suspend fun checkIn(@Body body: List<CheckInId>): ResultEntity<RecordsEntity<CheckInStatusEntity>>
}
