/*
 * Retrofit declarations for two GET endpoints, resolved against the configured base URL and each
 * returning its entity inside a ResultEntity.
 */
package com.pelvivio.link.common.cookie

import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET

interface ICookieService {

    @GET("portal/customers/anetcuicookies")
    suspend fun getAnetCuiCookies(): ResultEntity<AnetCuiCookiesEntity>

    @GET("portal/customers/passportv4cookies")
    suspend fun getPassportV4Cookies(): ResultEntity<PassportV4CookiesEntity>
}
