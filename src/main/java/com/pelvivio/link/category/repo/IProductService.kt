/*
 * Retrofit declaration of a suspend GET to portal/products/completereserve that returns a
 * ReserveDone result.
 */
package com.pelvivio.link.category.repo

import com.pelvivio.link.category.repo.model.ReserveDone
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET

internal interface IProductService {
    @GET("portal/products/completereserve")
    suspend fun completeReserve(): ResultEntity<ReserveDone>
}
