/*
 * Fetches date-grouped and per-date photo pages, and updates photo status, through a Retrofit
 * service that is built on first request. Every call has the same shape: the response goes to the
 * shared result handler if one is set, then to handleSuccess, and any throwable becomes a Result
 * through handleException. The agency timezone comes from the DI-provided cache during
 * construction.
 */
package com.pelvivio.link.photo.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import com.pelvivio.link.photo.repo.service.PhotoService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PhotoRepo(di: DI): IPhotoRepo  {
    /**
     * Built on the first network call rather than at construction. It uses the configured API base
     * URL, a client set up with ApiInterceptor, and the shared Gson instance.
     */
    private val service: PhotoService by lazy {
        Log.i("OkHttpClient", "createApiService PhotoService")
        val httpClient = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(PhotoService::class.java)
    }

    /**
     * Must stay declared above timezone. Property initializers run in order, and timezone reads
     * this delegate during construction, which resolves the cache from DI at that point.
     */
    private val agencyCache: IAgencyCache by di.instance()

    // Read once when the repo is created
    private val timezone: String = agencyCache.getRealAgencyTimeZone().orEmpty()

    /**
     * Returns the value captured at construction, with null already mapped to an empty string, so
     * later changes in the cache are not seen.
     */
    override fun getTimezone(): String = timezone

    override suspend fun requestDatePhotoGroupList(page: Int, pageSize: Int): Result<RecordsEntity<DatePhotoGroup>> =
        try {
            service.datePhotoGroupList(page, pageSize)
                .also {
                    CommonResultHandler.handler?.handleResult(it)
                }
                .let { handleSuccess(it) }
        } catch (t: Throwable) {
            handleException(t)
        }

    override suspend fun requestDatePhotoList(date: Long, page: Int, pageSize: Int): Result<RecordsEntity<Photo>> =
        try {
            service.datePhotoList(date, page, pageSize)
                .also {
                    CommonResultHandler.handler?.handleResult(it)
                }
                .let { handleSuccess(it) }
        } catch (t: Throwable) {
            handleException(t)
        }

    override suspend fun updatePhotoList(list: List<Long>, status: Int, comment: String): Result<Boolean> =
        try {
            // Bundles the ids, status and comment into one request body; an empty id list is sent
            // as is.
            service.updatePhotoList(ReqPhotoUpdate(list, status, comment))
                .also {
                    CommonResultHandler.handler?.handleResult(it)
                }
                .let { handleSuccess(it) }
        } catch (t: Throwable) {
            handleException(t)
        }
}
