/*
 * Payment outcome with its session ids and the save-for-future-use choice.
 */
package anc.feature.registration.repo.domain

data class PaymentInfo(
    val result: String,
    val sessionId: String,
    val saveForFutureUse: Boolean,
    val fraudCheckSessionId: String
)
