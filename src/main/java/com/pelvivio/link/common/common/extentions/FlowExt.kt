/*
 * Throttles a flow: each emitted value opens a window of windowDuration milliseconds in which
 * later values are dropped.
 */
package com.pelvivio.link.common.common.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so a value arriving exactly windowDuration later is still
        // dropped.
        val mayEmit = currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}
