/*
 * Declares suspending Retrofit calls whose answers come wrapped in ResultEntity: a PUT that sends
 * a whole list of favorite requests in one body and gets paged records back, and a GET for one
 * media's aggregate detail.
 */
package com.pelvivio.link.photo.repo.service

import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.domain.RespFavoriteMedia
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface IFavoriteService {

    @PUT("portal/favorites/v2/medias")
    suspend fun favoritesMedias(
        @Body requestBody: List<ReqFavoriteMedia>
    ): ResultEntity<RecordsEntity<RespFavoriteMedia>>

    /**
     * Both the id and the media type are put into the path as plain numbers.
     */
    @GET("portal/medias/{id}/type/{mediaType}/aggregate")
    suspend fun getMediaDetail(
        @Path("id") id: Long,
        @Path("mediaType") mediaType: Int
    ): ResultEntity<MediaDetail>

}
