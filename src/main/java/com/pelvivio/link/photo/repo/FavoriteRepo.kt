/*
 * Wraps the favorite service's remote calls in Result values. Each response goes to the shared
 * result handler if one is installed, then to handleSuccess. Anything thrown along the way becomes
 * a Result through handleException.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.domain.RespFavoriteMedia
import com.pelvivio.link.photo.repo.service.IFavoriteService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class FavoriteRepo(private val service: IFavoriteService): IFavoriteRepo {
    /**
     * Pairs the submitted list with its outcome, even on failure, so callers can tell which batch
     * a result belongs to.
     */
    override suspend fun favoriteMedias(medias: List<ReqFavoriteMedia>): ReqResult<List<ReqFavoriteMedia>, RecordsEntity<RespFavoriteMedia>> {
        val result = try {
            service.favoritesMedias(medias)
                .also {
                    // The safe call skips this when no global handler is installed; a throw from
                    // the handler lands in the catch like a network error.
                    CommonResultHandler.handler?.handleResult(it)
                }
                .let { handleSuccess(it) }
        } catch (t: Throwable) {
            handleException(t)
        }
        return ReqResult(medias, result)
    }

    override suspend fun getMediaDetail(mediaId: Long, mediaType: Int): Result<MediaDetail> {
        return try {
            service.getMediaDetail(mediaId, mediaType)
                .also {
                    CommonResultHandler.handler?.handleResult(it)
                }
                .let { handleSuccess(it) }
        } catch (t: Throwable) {
            handleException(t)
        }
    }
}
