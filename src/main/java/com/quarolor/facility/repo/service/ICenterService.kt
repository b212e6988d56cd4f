/*
 * Retrofit contract for fetching one page of centers, optionally filtered by name and positioned
 * by coordinates.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.facility.repo.model.CenterEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface ICenterService {

    /**
     * With only coordinates given, this asks for page 1 with 20 records; Retrofit drops any null
     * query parameter from the URL.
     */
    @GET("portal/centers/list")
    suspend fun getCenterList(
        @Query("current") current: Int = 1,
        @Query("name") name: String? = null,
        @Query("size") pageSize: Int = 20,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): ResultEntity<RecordsEntity<CenterEntity>>


}
