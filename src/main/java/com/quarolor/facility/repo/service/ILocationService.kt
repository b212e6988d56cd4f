/*
 * Retrofit contract for city search by keyword; a null keyword drops the q parameter entirely.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.facility.repo.model.Location
import retrofit2.http.GET
import retrofit2.http.Query

interface ILocationService {
    @GET("rest/v4/mmo/searchCityByKeywords")
    suspend fun searchCityByKeyword(@Query("q") keyword:String?): ResultEntity<Location>
}
