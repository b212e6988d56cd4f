/*
 * Declares a manager started with preferences and a customer id, paused, resumed and stopped, that
 * looks up and records liked media.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia

interface ILikeMediaManager {
    fun start(isp: ItemSharedPreferences, customerId: String)
    fun stop()

    fun pause()
    fun resume()

    fun lookup(mediaId: Long): ReqFavoriteMedia?
    fun likeMedia(log: ReqFavoriteMedia)
}
