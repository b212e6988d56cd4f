/*
 * Lifecycle and upload contract for collecting track logs for a customer.
 */
package com.pelvivio.track.tracklog

import com.pelvivio.track.tracklog.domain.ReqTrackLog

interface ITrackLogManager {
    fun start(customerId: String)
    fun stop()
    fun resume()
    fun pause()
    fun trackLog(log: ReqTrackLog)
    fun performUpload()
}
