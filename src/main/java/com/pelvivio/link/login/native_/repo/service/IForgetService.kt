/*
 * Retrofit suspend calls that post a ForgetPWDParametersBody to the customer sign-in recovery
 * endpoints and get back a ResultEntity with no payload.
 */
package com.pelvivio.link.login.native_.repo.service

import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface IForgetService {
    /**
     * Both calls send the same email and orgCode body; only the path differs.
     */
    @POST("/portal/customers/signin/forgotloginname")
    suspend fun forgotLoginName(@Body requestBody: ForgetPWDParametersBody): ResultEntity<Unit>


    @POST("/portal/customers/signin/forgotpassword")
    suspend fun forgotPassword(@Body requestBody: ForgetPWDParametersBody): ResultEntity<Unit>
}
