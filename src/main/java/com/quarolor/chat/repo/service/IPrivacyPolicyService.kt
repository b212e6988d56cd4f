/*
 * Retrofit calls that fetch the organisation's privacy policy URL and post an acceptance log
 * without a request body.
 */
package com.quarolor.chat.repo.service

import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.chat.repo.model.PrivacyPolicyUrl
import retrofit2.http.GET
import retrofit2.http.POST

interface IPrivacyPolicyService {
    @GET("portal/orgcustomizations/privacypolicyurl")
    suspend fun privacyPolicyUrl() : ResultEntity<PrivacyPolicyUrl>
    /**
     * The star-projected result means callers can only inspect the wrapper, not a typed payload.
     */
    @POST("portal/privacypolicyacceptancelogs")
    suspend fun privacyPolicyAcceptAnceLogs() : ResultEntity<*>
}
