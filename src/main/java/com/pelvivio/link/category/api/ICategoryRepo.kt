package com.pelvivio.link.category.api

import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.networkmodule.network.data.Result

/**
 * Categories of the current agency, and the one the member picked, cached per user.
 */
interface ICategoryRepo {
    suspend fun requestCategoryList(): Result<List<CategoryEntity>>

    /**
     * centerId picks the center whose equipment types are listed.
     */
    suspend fun requestEquipmentTypeList(centerId: Long): Result<List<CategoryEntity>>

    fun cacheCategory(category: CategoryEntity)

    /**
     * The return type allows null, so callers must handle none being cached.
     */
    fun getCachedCategory(): CategoryEntity?

    fun getCachedCategoryList(): List<CategoryEntity>?

    suspend fun checkAndReturnCachedCategory(): CategoryEntity?
}
