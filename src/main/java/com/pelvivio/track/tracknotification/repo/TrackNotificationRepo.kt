/*
 * Implements the tracking repo by calling the Retrofit service and turning each response or
 * exception into a Result. Both calls follow the same order: fetch the body, pass it to the global
 * result handler if one is set, then wrap it with handleSuccess. Any Throwable, including network
 * failures, goes to handleException instead of propagating.
 */
package com.pelvivio.track.tracknotification.repo

import android.util.Log
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TrackNotificationRepo : ITrackNotificationRepo {
    /**
     * Lazy, so no client is built until the first call. Because each TrackNotification event makes
     * its own repo, each event builds its own client. The base URL is read once here, so a later
     * change to NetworkConfig.server does not reach a service that is already built.
     */
    private val service: ITrackNotificationService by lazy {
        Log.i("OkHttpClient", "createApiService ITrackNotificationService")
        val client: OkHttpClient = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ITrackNotificationService::class.java)
    }

    override suspend fun appLaunch(notificationId: Long): Result<Boolean> {
        return try {
            val body = service.appLaunch(notificationId)
            // The handler is optional; when it is null this step is skipped, and the body still
            // goes to handleSuccess.
            CommonResultHandler.handler?.handleResult(body)
            handleSuccess(body)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun urlClicks(req: ReqUrlClick): Result<Boolean> {
        return try {
            Log.d("IEventTag", "urlClicks()")
            val body = service.urlClicks(req)
            CommonResultHandler.handler?.handleResult(body)
            handleSuccess(body)
        } catch (e: Throwable) {
            handleException(e)
        }
    }
}
