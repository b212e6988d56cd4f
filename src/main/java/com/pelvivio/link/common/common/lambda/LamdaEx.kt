package com.pelvivio.link.common.common.lambda

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Retries block after IOException, doubling the wait up to maxDelay; only the final call gets
 * lastTry true and its exception propagates.
 */
suspend fun <T> retry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100, // 0.1 second
    maxDelay: Long = 1000,    // 1 second
    factor: Double = 2.0,
    block: suspend (lastTry: Boolean) -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block(false)
        } catch (_: IOException) {
            // you can log an error here and/or make a more finer-grained
            // analysis of the cause to see if retry is needed
        }
        delay(currentDelay)
        // With the defaults the waits run 100, 200, 400, 800, then 1000 ms from then on.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block(true) // last attempt
}
