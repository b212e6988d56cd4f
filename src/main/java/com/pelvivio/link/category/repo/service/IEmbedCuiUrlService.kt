/*
 * Declares Retrofit suspend calls that fetch the web-cui URL for a product and delete the
 * customer's shopping cart, each returning a ResultEntity.
 */
package com.pelvivio.link.category.repo.service

import com.pelvivio.link.category.data.EmbedCuiUrlEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both getEmbedCuiUrl arguments default to null, and Retrofit leaves null queries out of the
 * request.
 */
interface IEmbedCuiUrlService {
    /**
     * 获取web-cui url
     * @param productId 产品id
     */
    @GET("portal/products/embedCuiUrl")
    suspend fun getEmbedCuiUrl(
        @Query("productId") productId: Long? = null,
        @Query("toForm") toForm: Boolean? = null
    ):
        ResultEntity<EmbedCuiUrlEntity>


    /**
     * 取消购物车
     */
    @DELETE("portal/customers/anetcuishoppingcart")
    suspend fun cancelShoppingCart(): ResultEntity<Boolean>

}
