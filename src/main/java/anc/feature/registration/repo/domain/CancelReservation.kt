/*
 * Holds the result of cancelling a reservation: the charge lines, the amounts, the payment and
 * receipt details and an undo flag. From these it derives the banner's message, icon and colors. A
 * cancel is direct when it has no charges and the abs() values of its amounts add up to zero. Any
 * other cancel is a refund or a payment due, depending on totalDue.
 */
package anc.feature.registration.repo.domain

import android.graphics.Color
import anc.feature.registration.R
import com.pelvivio.link.common.common.extentions.abs
import com.pelvivio.theme.Theme

data class CancelReservation(val charges: List<Charge>?,
                             val subTotal: Double,
                             val convenienceDiscount: Double,
                             val convenienceFee: Double,
                             val taxes: Double,
                             val paymentPlanAmount: Double,
                             val refundAmount: Double,
                             val totalDue: Double,
                             val iframeUrl: String?,
                             val receiptNumber: String?,
                             val contextSessionId: String?,
                             val packageName: String?,
                             val undoPunch: Boolean?
) {
    /**
     * This is true only when money is owed and iframeUrl has text; for example, totalDue 15.0 with
     * a null or empty iframeUrl gives false.
     */
    val extraCharge: Boolean
        get() = totalDue > 0 && !iframeUrl.isNullOrEmpty()

    private val isDirectCancel: Boolean
        get() = !isFeeListNotEmpty

    /**
     * A non-empty charges list is enough on its own, while a null or empty list falls through to
     * the check on the summed amounts.
     */
    val isFeeListNotEmpty: Boolean
        get() = (charges?.isNotEmpty() == true || listOf(subTotal.abs(),
            refundAmount.abs(),
            taxes.abs(),
            convenienceFee.abs(),
            convenienceDiscount.abs(),
            paymentPlanAmount.abs(),
            totalDue.abs()).sum() > 0.0)

    /**
     * A direct cancel, a refund and a payment due each have their own message.
     */
    val topTipsMessage
        get() = if (isDirectCancel) R.string.registration_no_refound_or_payment else if (isRefund) R.string.registration_the_payment_will_be_refund else R.string.registration_a_payment_is_due
    val topTipBackgroundColor
        get() = if (isDirectCancel) Theme.colorTheme.colorPrimaryLightness90Tran10 else if (isRefund) Color.parseColor("#FFF4DB") else Color.parseColor(
            "#FFF4DB")
    val topTipIcon
        get() = if (isDirectCancel) R.drawable.registration_ic_info else if (isRefund) R.drawable.ic_warning else R.drawable.ic_warning
    val topTipTextColor
        get() = if (isDirectCancel) Theme.colorTheme.colorPrimaryLightness110 else if (isRefund) Color.parseColor("#966706") else Color.parseColor(
            "#966706")
    /**
     * Zero counts as a refund, so a non-direct cancel with totalDue 0.0 shows the refund message.
     */
    val isRefund: Boolean
        get() = totalDue <= 0
}
