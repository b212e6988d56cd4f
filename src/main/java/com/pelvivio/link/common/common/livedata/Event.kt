package com.pelvivio.link.common.common.livedata

/** A LiveData value meant to be handled once, such as a one-off result. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null after that. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            // Marked before returning, so a later read, such as after a configuration change, gets
            // null.
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
