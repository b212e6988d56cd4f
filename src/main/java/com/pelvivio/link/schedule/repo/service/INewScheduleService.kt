/*
 * Retrofit suspend endpoint that sends categoryId as a query parameter and returns the checkout
 * URL string wrapped in ResultEntity.
 */
package com.pelvivio.link.schedule.repo.service

import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface INewScheduleService {

    @GET("portal/resource/url/cui")
    suspend fun getScheduleCheckoutUrlByCategoryId(@Query("categoryId")categoryId:Long): ResultEntity<String>
}
