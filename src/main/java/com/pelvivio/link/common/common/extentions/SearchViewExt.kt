/*
 * Wraps a callback so that rapid calls collapse: only the latest argument reaches it, once per
 * interval, through a coroutine in the given scope.
 */
package com.pelvivio.link.common.common.extentions

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//Used to get latest keyword, against multiple plain lambda invocation
fun <T> SearchView.throttleLatestSearchKeywords(
    intervalMs: Long = 500L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T

    return { keyword: T ->
        latestParam = keyword
        // A null or finished job starts a new wait. Calls at 0, 200 and 400 ms deliver only the
        // third argument, at 500 ms.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                latestParam.let(destinationFunction)

            }
        }
    }
}
