/*
 * Request to commit a cancellation; the payment fields are optional and default to null.
 */
package anc.feature.registration.repo.domain

data class CommitCancellationReq(
    val contextSessionId: String,
    val paymentSessionId: String? = null,
    val paymentTypeId: Int? = null,
    val saveForFutureUse: Boolean? = null
)
