package com.pelvivio.track.tracknotification

interface ITrackEventQueue {
    /**
     * Events are accepted only after start has been called.
     */
    fun enqueue(event: IEvent)

    /**
     * @param customerId unique id of user
     */
    fun start(customerId: String)
}
