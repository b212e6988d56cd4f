/*
 * Retrofit endpoints that post push-token register and unregister bodies; both suspend and return
 * the same result entity, whose code FCMManager checks.
 */
package com.pelvivio.link.common.fcm.data.network

import com.pelvivio.link.common.fcm.data.entity.RegisterParametersBody
import com.pelvivio.link.common.fcm.data.entity.RegisterResultEntity
import com.pelvivio.link.common.fcm.data.entity.UnregisterParameterBody

import retrofit2.http.Body
import retrofit2.http.POST

interface IFCMService {

    @POST(PATH_REGISTER_NOTIFICATION_TOKEN)
    suspend fun registerAndroid(@Body requestBody: RegisterParametersBody): RegisterResultEntity

    @POST(PATH_UNREGISTER_NOTIFICATION_TOKEN)
    suspend fun unregisterAndroid(@Body requestBody: UnregisterParameterBody): RegisterResultEntity

    companion object {


        /**
         * Paths start with a slash, so Retrofit resolves them against the host root, not the base
         * URL's path.
         */
        const val PATH_REGISTER_NOTIFICATION_TOKEN = "/rest/notification/registerAndroid"
        const val PATH_UNREGISTER_NOTIFICATION_TOKEN =
            "/rest/notification/unregisterAndroid"

    }
}
