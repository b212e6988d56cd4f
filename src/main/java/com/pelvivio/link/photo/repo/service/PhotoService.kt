/*
 * Declares suspending Retrofit calls for registered-product images: a paged list of date groups,
 * the paged photos of one date, and a PUT that updates photo status in bulk. Paging uses the
 * current and size query parameters, and page 1 is the first page.
 */
package com.pelvivio.link.photo.repo.service

import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PhotoService {

    @GET("portal/medias/images/registeredproduct")
    suspend fun datePhotoGroupList(
        @Query("current") page: Int = 1,
        @Query("size") pageSize: Int = 10,
        @Query("numShowedPerDate") numShowedPerDate: Int = 9
    ): ResultEntity<RecordsEntity<DatePhotoGroup>>

    /**
     * The date goes into the path as a Long. This call's default page size is 50, against 10 for
     * the group list.
     */
    @GET("portal/medias/images/registeredproduct/date/{date}")
    suspend fun datePhotoList(
        @Path("date") date: Long,
        @Query("current") page: Int = 1,
        @Query("size") pageSize: Int = 50,
        @Query("numShowedPerDate") numShowedPerDate: Int = 9
    ): ResultEntity<RecordsEntity<Photo>>

    @PUT("portal/medias/images/status")
    suspend fun updatePhotoList(@Body requestBody: ReqPhotoUpdate): ResultEntity<Boolean>
}
