/*
 * Fetches facility products, open statuses, details and favorites over a lazily built Retrofit
 * service, and wraps each response in a Result. Every method takes the same path: call the
 * service, pass the raw response to the optional global CommonResultHandler hook, then convert it
 * with handleSuccess. A throwable raised inside that try block does not propagate; handleException
 * turns it into the returned Result. The favorites list is also reordered after conversion.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityFavReq
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.repo.service.IFacilityService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FacilityRepo : IFacilityRepo {

    /**
     * Built on first use and reused afterwards, so the base URL is read from NetworkConfig only
     * once; a later change to the server setting does not reach this service.
     */
    private val service: IFacilityService by lazy {
        Log.i("OkHttpClient", "createApiService IFacilityService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder().baseUrl(NetworkConfig.server.apiBaseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson)).build()
            .create(IFacilityService::class.java)
    }

    override suspend fun fetchFacilityProductList(
        centerId: Long, page: Int
    ): Result<RecordsEntity<FacilityProduct>> {
        return try {
            // Asks for one page of PAGE_SIZE (10) items limited to the FACILITY product type; page
            // is passed on unchanged, so its numbering follows the server's convention.
            val result = service.fetchFacilityList("", centerId, ProductItemType.FACILITY.value, PAGE_SIZE, page)
            // The shared hook sees each raw response before conversion; when no handler is
            // registered, the call is skipped.
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun fetchFacilityOpenStatusList(
        facilityIdList: List<Long>
    ): Result<RecordsEntity<FacilityOpenStatus>> {
        return try {
            // The ids go out as one comma-joined string; for example, [3, 7, 12] becomes "3,7,12".
            val ids = facilityIdList.joinToString(",")
            val result = service.fetchFacilityStatusList(ids)
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun fetchFacilityDetail(id: Long): Result<FacilityDetail> {
        return try {
            val result = service.fetchFacilityDetail(id)
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun favoriteFacility(
        id: Long,
        favoriteId: Long?
    ): Result<Long> {
        return try {
            // favoriteId is forwarded by name as given, null included.
            val req = FacilityFavReq(id, favoriteId = favoriteId)
            val result = service.favoriteFacility(req)
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun updateFavorOrder(favorOrders: List<FavorOrderEntity>): Result<Boolean> {
        return try {
            val result = service.updateFavorOrder(favorOrders)
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
    }

    override suspend fun fetchFavoriteFacilityList(): Result<List<FavorFacilityEntity>> {
        val result = try {
            val result = service.fetchFavoriteFacilityList()
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (e: Throwable) {
            handleException(e)
        }
        // Available facilities first, then by the user's favorite order
        return result.map { data ->
            data.records!!.sortedWith(compareBy({ !it.available }, { it.favoriteOrder }))
        }
    }

    companion object {
        /**
         * Number of items requested per page of facility products.
         */
        const val PAGE_SIZE = 10
    }
}
