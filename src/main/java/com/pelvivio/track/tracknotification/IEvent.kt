/*
 * An event exposes a class name and a string map for persistence, plus a flow that sends it. track
 * collects that flow on GlobalScope and returns at once, passing each result to the optional
 * callback.
 */
package com.pelvivio.track.tracknotification

import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

interface IEvent {

    val className: String

    val mapObject: Map<String, String>

    val flow: Flow<Result<Boolean>>

    fun enqueue(queue: ITrackEventQueue) {
        queue.enqueue(this)
    }

    fun track(result: ((Result<Boolean>) -> Unit)? = null) {
        GlobalScope.launch {
            flow.collect {
                result?.invoke(it)
            }
        }
    }

    companion object {
        const val CLASS_NAME = "CLASS_NAME"
    }
}
