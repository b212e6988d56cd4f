/*
 * Declares a Retrofit call that form-posts a source, code and passport code to the OAuth token
 * endpoint, returning a ResultEntity of LoginUserEntity.
 */
package com.pelvivio.link.login.passport.service

import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IPassportLoginService {
    /**
     * Only the grant type has a default ("passport"), so the caller must always supply the source.
     */
    @FormUrlEncoded
    @POST("/authorization-server/oauth/token")
    suspend fun exchangeCode(
        @Field("source") source: String,
        @Field("code") code: String,
        @Field("passport_code") passportCode: String,
        @Field("grant_type") grantType: String = "passport",
    ): ResultEntity<LoginUserEntity>
}
