/*
 * Declares the four cancellation endpoints, all under portal/registrations/{registrationId} and
 * each wrapping its payload in ResultEntity. The same path serves GET to read cancellation
 * information and DELETE to cancel. Both of those, and the commit, pick the date with the
 * registration_date_id query. Commit is a POST to /commit carrying a JSON body, while the pending
 * receipt is deleted by a DELETE that names it only through the context_session_id query.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CancelReservation
import anc.feature.registration.repo.domain.CommitCancellationReq
import anc.feature.registration.repo.domain.ReceiptNumber
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ICancelReservationService {

    /**
     * @summary 取消預約
     */
    @DELETE("portal/registrations/{registrationId}")
    suspend fun cancelReservation(
        @Path("registrationId") registrationId: Long,
        @Query("registration_date_id") registrationDateId: Long
    ): ResultEntity<CancelReservation>

    /**
     * @summary 請求取消資訊
     */
    @GET("portal/registrations/{registrationId}")
    suspend fun requestCancellationInfo(
        @Path("registrationId") registrationId: Long,
        @Query("registration_date_id") registrationDateId: Long
    ): ResultEntity<CancelReservation>

    /**
     * @summary 確認取消
     */
    @POST("portal/registrations/{registrationId}/commit")
    suspend fun commitCancellation(
        @Path("registrationId") registrationId: Long,
        @Query("registration_date_id") registrationDateId: Long,
        @Body body: CommitCancellationReq
    ): ResultEntity<ReceiptNumber>

    /**
     * @summary 刪除待處理收據
     */
    @DELETE("portal/registrations/{registrationId}/pendingreceipt")
    suspend fun cancelCancellation(
        @Path("registrationId") registrationId: Long,
        @Query("context_session_id") contextSessionId: String
    ): ResultEntity<String>
}
