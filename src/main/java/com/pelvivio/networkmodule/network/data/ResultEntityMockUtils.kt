/*
 * Builds ResultEntity instances stamped with the current time, one for success and one for an
 * error.
 */
package com.pelvivio.networkmodule.network.data

fun <T> createSuccessResult(t: T) =
    ResultEntity(t, "000000", "", System.currentTimeMillis(), true)

fun <T> createErrorResult() =
    ResultEntity<T>(null, "900000", "Server error", System.currentTimeMillis(), false)
