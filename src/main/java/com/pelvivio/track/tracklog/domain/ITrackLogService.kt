/*
 * Retrofit endpoint that posts a batch of track logs as one JSON list body.
 */
package com.pelvivio.track.tracklog.domain

import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface ITrackLogService {
    @POST("portal/tracklogs")
    suspend fun tracklogs(@Body requestBody: List<ReqTrackLog>): ResultEntity<Int>
}
