/*
 * Declares a paged center list request, optionally narrowed by a search term and coordinates,
 * along with storage for a cached center list and for one cached center.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.CenterEntity

interface ICenterRepo {
    suspend fun requestCenterList(page: Int, searchTerm: String? = null, lat: Double? = null, lng: Double? = null)
        : Result<RecordsEntity<CenterEntity>>
    fun cacheCenterList(centerList: List<CenterEntity>)
    fun getCachedCenterList(): List<CenterEntity>?
    fun cacheCenter(center: CenterEntity)
    fun getCachedCenter(): CenterEntity?
}
