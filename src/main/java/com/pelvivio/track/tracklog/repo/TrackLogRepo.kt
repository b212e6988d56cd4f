/*
 * Uploads a batch of track logs over Retrofit and wraps the outcome together with the batch that
 * was sent. Each call builds a new client and service. The response goes to the shared result
 * handler when one is registered, and is then converted to a success result. Any throwable raised
 * along the way becomes an error result instead of propagating.
 */
package com.pelvivio.track.tracklog.repo

import android.util.Log
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.track.tracklog.domain.ITrackLogService
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TrackLogRepo : ITrackLogRepo {
    /**
     * The service is rebuilt on every call with the API interceptor and the shared Gson instance,
     * so the base URL is read from NetworkConfig again for each upload.
     */
    private fun getService(): ITrackLogService {
        Log.i("OkHttpClient", "createApiService ITrackLogService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ITrackLogService::class.java)
    }

    override suspend fun trackLogs(req: List<ReqTrackLog>): ReqResult<List<ReqTrackLog>, Int> {
        val result = try {
            val resultEntity = getService().tracklogs(req)
            CommonResultHandler.handler?.handleResult(resultEntity)
            resultEntity.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        return ReqResult(req, result)
    }
}
