/*
 * Failure that carries the cause and the track-log requests that were sent.
 */
package com.pelvivio.track.tracklog.domain

data class TrackResultError(val error: Throwable, val req: List<ReqTrackLog>) : Throwable()
