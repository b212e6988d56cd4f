/*
 * Resolves an address to a Location through a Retrofit service that is built on first use from the
 * shared client factory, server base URL and Gson instance. Each call passes the raw response
 * entity to the global result handler, then converts it to a Result. Any throwable raised by the
 * call or by the handlers becomes a failure Result and is not propagated.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.Location
import com.quarolor.facility.repo.service.ILocationService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocationRepo : ILocationRepo {
    /**
     * Built lazily, so NetworkConfig.server is read at the first search rather than when the repo
     * is constructed.
     */
    private val service: ILocationService by lazy {
        Log.i(OkHttpClient::class.simpleName, "createApiService ${ILocationService::class.simpleName}")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl: String = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(ILocationService::class.java)
    }

    override suspend fun searchLocation(address: String): Result<Location> {
        return try {
            val entity: ResultEntity<Location> = service.searchCityByKeyword(address)
            // Skipped when no global handler is registered; it runs before handleSuccess, so it
            // sees the raw entity.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (exception: Throwable) {
            handleException(exception)
        }
    }
}
