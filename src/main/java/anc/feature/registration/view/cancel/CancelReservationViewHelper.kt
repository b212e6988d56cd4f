/*
 * Turns a CancelReservation into the flat row list that RegistrationFeeListAdapter shows, mixing
 * FeeItemUi rows with FeeDash separators. Rows come in three blocks: itemised charges with any
 * prior-enrollment refund, then the subtotal with optional tax, convenience, discount and
 * payment-plan lines, then one highlighted total row. Each of the first two blocks gets a closing
 * separator only when it has rows.
 */
package anc.feature.registration.view.cancel

import android.content.Context
import anc.feature.registration.R
import anc.feature.registration.repo.domain.CancelReservation
import com.pelvivio.link.common.common.extentions.abs
import com.pelvivio.link.common.common.localization.unify

class CancelReservationViewHelper {
    fun getFeeList(context: Context, data: CancelReservation) :List<Any> {
        val list = mutableListOf<Any>()
        // The first block holds each charge (a null charges list adds nothing) plus the refund
        // line. If both are absent, takeIf yields null and an empty list is added, so no leading
        // dash appears.
        list.addAll(mutableListOf<Any>().apply {
            data.charges?.forEach {
                this.add(FeeItemUi(name = it.chargeName, amount = it.chargeAmount))
            }

            if (data.refundAmount.abs() > 0) {
                this.add(
                    FeeItemUi(
                        name = context.getString(R.string.registration_refund_of_prior_enrollment).unify(),
                        amount = data.refundAmount
                    )
                )
            }
        }.takeIf { it.isNotEmpty() }?.apply {
            this.add(FeeDash())
        } ?: mutableListOf())

        // The subtotal is always added, so this block is never empty and its closing dash always
        // appears.
        list.addAll(mutableListOf<Any>().apply {
            this.add(
                FeeItemUi(
                    name = context.getString(R.string.registration_subtotal).unify(),
                    amount = data.subTotal
                )
            )
            // Optional lines are added only when abs() of the amount is above zero, so a
            // zero-valued fee gets no row.
            if (data.taxes.abs() > 0) {
                this.add(
                    FeeItemUi(
                        name = context.getString(R.string.registration_tax).unify(),
                        amount = data.taxes
                    )
                )
            }
            if (data.convenienceFee.abs() > 0) {
                this.add(
                    FeeItemUi(
                        name = context.getString(R.string.registration_convenience_fee).unify(),
                        amount = data.convenienceFee
                    )
                )
            }
            if (data.convenienceDiscount.abs() > 0) {
                this.add(
                    FeeItemUi(
                        name = context.getString(R.string.registration_convenience_fee_discount).unify(),
                        amount = data.convenienceDiscount
                    )
                )
            }
            if (data.paymentPlanAmount.abs() > 0) {
                this.add(
                    FeeItemUi(
                        name = context.getString(R.string.registration_defer_to_payment_plan).unify(),
                        amount = data.paymentPlanAmount
                    )
                )
            }
        }.takeIf { it.isNotEmpty() }?.apply {
            this.add(FeeDash())
        } ?: mutableListOf())

        // Only a positive totalDue is labelled due now. Zero or negative takes the refund label,
        // so totalDue 0 shows total to refund. The amount passes through abs() before display.
        list.add(
            FeeItemUi(
                name = if (data.totalDue > 0) context.getString(R.string.registration_due_now)
                    .unify() else context.getString(R.string.registration_total_to_refund).unify(),
                amount = data.totalDue.abs(),
                highlightAmount = true
            )
        )
        return list
    }
}
