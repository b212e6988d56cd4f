/*
 * Success result pairing a count with the track-log requests that were sent.
 */
package com.pelvivio.track.tracklog.domain

data class TrackResultSuccess(val count: Int, val req: List<ReqTrackLog>)
