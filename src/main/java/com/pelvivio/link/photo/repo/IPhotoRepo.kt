/*
 * Declares the paged photo queries, a bulk status update and a timezone getter that PhotoRepo
 * implements.
 */
package com.pelvivio.link.photo.repo

import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result

interface IPhotoRepo {
    /**
     * Overrides inherit these defaults, so PhotoRepo callers also get seven groups, or fifty
     * photos, when pageSize is omitted.
     */
    suspend fun requestDatePhotoGroupList(page: Int, pageSize: Int = 7): Result<RecordsEntity<DatePhotoGroup>>
    suspend fun requestDatePhotoList(date: Long, page: Int, pageSize: Int = 50): Result<RecordsEntity<Photo>>

    suspend fun updatePhotoList(list: List<Long>, status: Int, comment: String): Result<Boolean>

    fun getTimezone(): String
}
