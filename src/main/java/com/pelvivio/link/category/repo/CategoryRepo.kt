/*
 * Fetches categories from the server and caches them, plus the one the user picked, in shared
 * preferences. Keys carry a suffix from the key generator, so each suffix sees its own cache. The
 * Retrofit service is built on first use and then reused. requestCategoryList stores every list it
 * fetches, and checkAndReturnCachedCategory builds on it: it reloads the list, then keeps,
 * refreshes or drops the picked category.
 */
package com.pelvivio.link.category.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.category.api.ICategoryRepo
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.category.repo.service.ICategoryService
import com.pelvivio.link.common.common.CategoryItemType
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CategoryRepo(
    private val sp: ItemSharedPreferences,
    private val agencyCache: IAgencyCache,
    private val systemSettings: ISystemSettingsRepo,
    private val cacheKeyGenerator: ICacheKeyGenerator
): ICategoryRepo {
    companion object{
        /**
         * Each prefix gets the generator's suffix appended, so entries for different suffixes
         * never overwrite each other.
         */
        private const val KEY_CATEGORY_CACHE_PREFIX = "current_category_"
        private const val KEY_CATEGORY_LIST_CACHE_PREFIX = "current_category_list_"
    }
    /**
     * The client is built only on the first request, so the log line appears once per repository
     * instance.
     */
    private val service : ICategoryService by lazy {
        Log.i("OkHttpClient", "createApiService ICategoryService")
        val client: OkHttpClient = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ICategoryService::class.java)
    }

    /**
     * A getter rather than a stored value, so each CCM request reads the setting as it is at that
     * moment.
     */
    private val types get() = systemSettings.getDefaultSelectCategory()

    override suspend fun requestCategoryList(
    ): Result<List<CategoryEntity>> =
        try {
            // CCM agencies pass the default category types as a filter; all other agencies request
            // the list with no argument.
            val result = if (agencyCache.isCCM()) {
                service.getCategoryList(types)
            } else {
                service.getCategoryList()
            }
            // The safe call skips the shared result handler when none is registered; the handler
            // runs before the result is converted.
            CommonResultHandler.getHandler()?.handleResult(result)
            result.handleSuccess()
        }catch (e: Throwable){
            e.handleException()
        }.map {
            it.records!!.also {records ->
                sp.saveItem(getCategoryListKey(), records)
            }
        }

    /**
     * The equipment list is filtered by center and is not cached, unlike the category list.
     */
    override suspend fun requestEquipmentTypeList(centerId: Long): Result<List<CategoryEntity>> =
        try {
            val result = service.getEquipmentTypeList(
                categoryType = CategoryItemType.EQUIPMENT.value,
                centerId = centerId,
                productType = ProductItemType.EQUIPMENT.value
            )
            CommonResultHandler.getHandler()?.handleResult(result)
            result.handleSuccess()
        }catch (e: Throwable){
            e.handleException()
        }.map {
            it.records!!
        }

    override fun cacheCategory(category: CategoryEntity) {
        sp.saveItem(generateCategoryCacheKey(), category)
    }

    override fun getCachedCategory(): CategoryEntity? {
        return sp.getItem<CategoryEntity>(generateCategoryCacheKey())
    }

    override fun getCachedCategoryList(): List<CategoryEntity>? {
        return sp.getListItem<CategoryEntity>(getCategoryListKey())
    }

    private fun clearCachedCategory() {
        sp.clear(generateCategoryCacheKey())
    }

    // Re-validates the cached category against the server list; drops it if it no longer exists.
    override suspend fun checkAndReturnCachedCategory(): CategoryEntity? {
        // With nothing cached, this returns null without making a network call.
        val category = getCachedCategory() ?: return null
        // This request also replaces the cached category list; if it fails, null is returned but
        // the cached category is kept.
        return when(val result = requestCategoryList()){
            is Result.Success -> {
                // Only the id is matched, so a cached category whose other fields changed on the
                // server still counts as valid.
                val validCategory = result.data.find { it.id ==  category.id}
                if (validCategory == null){
                    clearCachedCategory()
                    null
                }else{
                    // The server copy overwrites the cached one, so changed fields are picked up.
                    cacheCategory(validCategory)
                    return validCategory
                }
            }
            else -> null
        }
    }

    /**
     * With a suffix of "42", the key becomes "current_category_42".
     */
    private fun generateCategoryCacheKey()
        = KEY_CATEGORY_CACHE_PREFIX + cacheKeyGenerator.uniqueCacheKeySuffix

    private fun getCategoryListKey()
        = KEY_CATEGORY_LIST_CACHE_PREFIX + cacheKeyGenerator.uniqueCacheKeySuffix
}
