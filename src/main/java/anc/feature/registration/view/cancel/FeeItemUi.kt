/*
 * One fee row, where text size and the USD string are derived from highlightAmount and amount on
 * each read.
 */
package anc.feature.registration.view.cancel

import com.pelvivio.link.common.common.extentions.toUsd

data class FeeItemUi(
    val name: String,
    val amount: Double,
    val highlightAmount: Boolean = false
) {
    val amountTextSize: Float
        get() = if (highlightAmount) 24f else 14f
    val amountDisplay: String
        get() = amount.toUsd()
}
