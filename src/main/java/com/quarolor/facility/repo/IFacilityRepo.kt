/*
 * Declares suspend operations for facility data: paged products per center, open status for a
 * batch of ids, listing, reordering and toggling favorites, and a detail fetch, each returning a
 * Result wrapper instead of a bare value.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct

interface IFacilityRepo {
    suspend fun fetchFacilityProductList(centerId: Long, page: Int): Result<RecordsEntity<FacilityProduct>>

    suspend fun fetchFacilityOpenStatusList(facilityIdList: List<Long>): Result<RecordsEntity<FacilityOpenStatus>>

    suspend fun fetchFavoriteFacilityList(): Result<List<FavorFacilityEntity>>

    suspend fun updateFavorOrder(favorOrders: List<FavorOrderEntity>): Result<Boolean>

    /**
     * favoriteId defaults to null, so callers may pass only the facility id.
     */
    suspend fun favoriteFacility(id: Long, favoriteId: Long? = null): Result<Long>

    suspend fun fetchFacilityDetail(id: Long): Result<FacilityDetail>
}
