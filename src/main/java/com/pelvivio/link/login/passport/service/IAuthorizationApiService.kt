/*
 * Declares a Retrofit call that form-posts an access token and code to the OAuth token endpoint
 * with a passport_sso grant, returning a ResultEntity of LoginUserEntity.
 */
package com.pelvivio.link.login.passport.service

import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IAuthorizationApiService {

    /**
     * Source, scope and grant type have defaults, so callers need to pass only the token and code.
     */
    @FormUrlEncoded
    @POST("/authorization-server/oauth/token")
    suspend fun switchAuthorization(
        @Field("token") accessToken: String,
        @Field("code") code: String,
        @Field("source") source: String = "CCM",
        @Field("scope") scope: String = "read",
        @Field("grant_type") grantType: String = "passport_sso",
    ): ResultEntity<LoginUserEntity>
}
