/*
 * Declares Retrofit suspend endpoints that fetch category and product-type lists, each wrapped in
 * a ResultEntity holding a RecordsEntity of CategoryEntity. Callers invoke them from coroutines,
 * and the interface itself keeps no state.
 */
package com.pelvivio.link.category.repo.service

import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.common.common.AnetLegacy
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import kotlin.ReplaceWith
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out any query parameter passed as null, so the null defaults of
 * getEquipmentTypeList let callers send only the filters they set, and a null types sends no types
 * parameter.
 */
interface ICategoryService {
    /**
     * This overload calls the centers endpoint with open hours requested, and its annotation names
     * the overload taking types as the replacement.
     */
    @AnetLegacy(replaceWith = ReplaceWith("getCategoryList(types)"))
    @GET("portal/centers?need_open_hours=true")
    suspend fun getCategoryList(): ResultEntity<RecordsEntity<CategoryEntity>>

    /**
     * 分类列表
     */
    @GET("portal/v2/categories")
    suspend fun getCategoryList(
        @Query("types") types: String?,
    ): ResultEntity<RecordsEntity<CategoryEntity>>


    /**
     * @param name 产品类型名称
     * @param categoryId 产品分类
     * @param productType product_type 筛选产品类型
     * @param categoryType category_type 筛选产品分类
     */
    @GET("portal/products/categories")
    suspend fun getEquipmentTypeList(
        /**
         *   产品类型名称
         */
        @Query("name") name: String? = null,
        /**
         *  产品分类
         */
        @Query("categories") categoryId: Long? = null,
        /**
         *  product_type筛选产品类型
         */
        @Query("product_type") productType: Int? = null,
        /**
         *   category_type 产品分类
         */
        @Query("category_type") categoryType: Int? = null,
        /**
         *   center_id 所属中心
         */
        @Query("center_id") centerId: Long? = null
    ): ResultEntity<RecordsEntity<CategoryEntity>>
}
