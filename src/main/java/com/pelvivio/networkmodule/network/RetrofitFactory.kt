/*
 * Builds OkHttp clients with 30-second connect, read and write timeouts and one application
 * interceptor. On such a client it builds Retrofit services that sign requests with ApiInterceptor
 * and parse JSON with the lenient Gson. The default base URL is read at each call, so it follows
 * the current region.
 */
package com.pelvivio.networkmodule.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    private const val TIMEOUT_SECONDS = 30L

    fun buildClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

    /**
     * A service of the signed-in user's API at baseUrl.
     */
    inline fun <reified T> createApiService(baseUrl: String = NetworkConfig.server.apiBaseUrl()): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(buildClient(ApiInterceptor()))
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(T::class.java)
}
