/*
 * Declares the cancellation operations, each returning a network Result rather than a raw
 * response. The payment arguments of commitCancellation default to null, so a cancellation with no
 * payment needs only the two ids and the context session. cancelCancellation is not suspending and
 * returns nothing.
 */
package anc.feature.registration.repo

import anc.feature.registration.repo.domain.CancelReservation
import anc.feature.registration.repo.domain.ReceiptNumber
import com.pelvivio.networkmodule.network.data.Result

interface ICancelReservationRepo {

    suspend fun cancelReservation(registrationId: Long, registrationDateId: Long): Result<CancelReservation>

    suspend fun requestCancellationInfo(registrationId: Long, registrationDateId: Long): Result<CancelReservation>

    suspend fun commitCancellation(registrationId: Long, registrationDateId: Long, contextSessionId: String, paymentSessionId: String? = null, paymentTypeId: Int? = null, saveForFutureUse: Boolean? = null): Result<ReceiptNumber>

    fun cancelCancellation(registrationId: Long, contextSessionId: String)
}
