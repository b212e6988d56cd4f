/*
 * Retrofit suspend calls to the authorization server, each of which must run in a coroutine and
 * returns a ResultEntity wrapper. Login and refresh both post form-encoded fields to the same
 * OAuth token path, and grant_type selects the flow: "mobile" for a credential login, or
 * "mobile_refresh_token" for a refresh. The logout call posts to its own path with no fields.
 */
package com.pelvivio.link.login.native_.repo.service

import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Login defaults to login_cui true and is_guest 0, so a guest login has to pass isGuest = 1
 * explicitly. Its URL also carries enable_collect_email_redirect=true as a query parameter.
 */
interface IAuthService {
    /**
     * Login user
     * @param username
     * @param password
     * @param code
     * @param loginCui
     * @param isGuest 1 for a guest, else 0
     * @param grantType
     * @return [ResultEntity] with [LoginUserEntity]
     */
    @FormUrlEncoded
    @POST("/authorization-server/oauth/token?enable_collect_email_redirect=true")
    suspend fun loginUser(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("login_cui") loginCui: Boolean = true,
        @Field("is_guest") isGuest: Int = 0,
        @Field("grant_type") grantType: String = "mobile",
    ): ResultEntity<LoginUserEntity>


    /**
     * Refresh user token
     */
    @FormUrlEncoded
    @POST("/authorization-server/oauth/token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String = "read",
        @Field("grant_type") grantType: String = "mobile_refresh_token"
    ): ResultEntity<LoginUserEntity>

    /**
     * Logout
     */
    @POST("/authorization-server/oauth/logout")
    suspend fun logoutUser(): ResultEntity<Any?>
}
