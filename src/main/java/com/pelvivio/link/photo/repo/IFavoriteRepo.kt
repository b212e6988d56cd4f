/*
 * Declares the favorites contract FavoriteRepo implements: a batch favorite call returning the
 * request with its records, and a detail lookup by media id and type.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.domain.RespFavoriteMedia
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result

interface IFavoriteRepo {
    suspend fun favoriteMedias(medias: List<ReqFavoriteMedia>): ReqResult<List<ReqFavoriteMedia>, RecordsEntity<RespFavoriteMedia>>

    suspend fun getMediaDetail(mediaId: Long, mediaType: Int): Result<MediaDetail>
}
