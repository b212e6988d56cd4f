/*
 * Formats a nullable amount as dollars with two decimals, and returns an empty string for null.
 */
@file:JvmName("PriceUtilKt")

package com.pelvivio.link.common.feature.utils

fun Double?.formatPrice(): String {
    if (this == null) return ""
    // -3.456 gives "-$3.46", with the minus before the dollar sign.
    return if (this < 0.00) {
        "-$" + String.format("%.2f", Math.abs(this))
    } else {
        "$" + String.format("%.2f", this)
    }
}
