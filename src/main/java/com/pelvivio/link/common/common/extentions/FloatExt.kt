/*
 * Formats a double as dollar text with two decimals, and takes absolute values.
 */
package com.pelvivio.link.common.common.extentions

import java.text.DecimalFormat

fun Double.toUsd(): String {
    val decimalFormat = DecimalFormat("'\$'0.00")
    return decimalFormat.format(this)
}

fun Double.abs(): Double {
    return Math.abs(this)
}
