/*
 * Retrofit definition of the two tracking endpoints, each answering with a ResultEntity of
 * Boolean.
 */
package com.pelvivio.track.tracknotification.repo

import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

interface ITrackNotificationService {
    /**
     * The id goes by PUT as a form field named notification_id, while urlClicks sends the whole
     * ReqUrlClick as a POST body serialized by the Retrofit instance's converter.
     */
    @FormUrlEncoded
    @PUT("portal/notifications/app/launch")
    suspend fun appLaunch(@Field(value = "notification_id")  notificationId:Long): ResultEntity<Boolean>

    @POST("portal/notifications/report/links")
    suspend fun urlClicks(@Body requestBody: ReqUrlClick): ResultEntity<Boolean>
}
