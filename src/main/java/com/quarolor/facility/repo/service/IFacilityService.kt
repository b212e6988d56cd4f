/*
 * Retrofit contract for facilities and favorites: paged product listing, open status lookup by a
 * single facility_ids string, detail by path id, toggling a favorite, listing favorites by type
 * and saving their order. Calls return ResultEntity wrappers, paged ones holding RecordsEntity.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.biz.data.FavoriteItemType
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityFavReq
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root, ignoring any path segment in the base
 * URL.
 */
interface IFacilityService {

    /**
     * 获取facility列表（分页）
     */
    @GET("/portal/products")
    suspend fun fetchFacilityList(
        @Query("name") name: String?,
        @Query("categories") categoryId: Long,
        @Query("item_type") itemType: Int,
        @Query("size") size: Int,
        @Query("current") current: Int // 当前是第几页
    ): ResultEntity<RecordsEntity<FacilityProduct>>


    /**
     * 获取facility的开放状态列表
     */
    @GET("/portal/products/facilities/open_status")
    suspend fun fetchFacilityStatusList(
        @Query("facility_ids") facilityIds: String?,
    ): ResultEntity<RecordsEntity<FacilityOpenStatus>>

    /**
     * 获取facility的详情
     */
    @GET("/portal/products/{id}")
    suspend fun fetchFacilityDetail(
        @Path("id") facilityId: Long,
    ): ResultEntity<FacilityDetail>

    /**
     * 设置favorite、unfavorite facility
     */
    @PUT("/portal/favorites/change")
    suspend fun favoriteFacility(
        @Body req: FacilityFavReq
    ): ResultEntity<Long>

    /**
     * With no argument, the FACILITY favorite type's int value fills the path, so the call lists
     * favorite facilities.
     */
    @GET("/portal/favorites/list/{type}")
    suspend fun fetchFavoriteFacilityList(
        @Path("type") type: Int = FavoriteItemType.FACILITY.value
    ): ResultEntity<RecordsEntity<FavorFacilityEntity>>

    /**
     * Sends every FavorOrderEntity as one JSON array body. With no leading slash, this path
     * resolves relative to the base URL path, unlike the slash-prefixed methods above.
     */
    @POST("portal/favorites/facilities/order")
    suspend fun updateFavorOrder(
        @Body favorOrders: List<FavorOrderEntity>
    ): ResultEntity<Boolean>
}
