/*
 * Contract for uploading a batch of track logs and returning the batch with its outcome.
 */
package com.pelvivio.track.tracklog.repo

import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.track.tracklog.domain.ReqTrackLog

interface ITrackLogRepo {
    suspend fun trackLogs(req: List<ReqTrackLog>): ReqResult<List<ReqTrackLog>, Int>
}
