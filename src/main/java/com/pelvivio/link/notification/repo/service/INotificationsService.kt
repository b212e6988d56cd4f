package com.pelvivio.link.notification.repo.service

import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface INotificationsService {

    companion object {
        const val ID = "id"
        /**
         * The leading slash makes Retrofit resolve these two paths from the host root, dropping
         * any path in the base URL. The paths without a slash are resolved relative to the base
         * URL.
         */
        const val PATH_NOTIFICATIONS_LIST = "/portal/notifications/{${ID}}/list"
        const val PATH_NOTIFICATIONS_UNREAD_COUNT = "/portal/notifications/{${ID}}/unreadcount"
        const val PATH_NOTIFICATIONS_READ = "portal/notifications/read"
        const val PATH_NOTIFICATIONS_DETAIL = "portal/notifications/{${ID}}"
    }

    /**
     * Paging defaults to the first page of 20 records.
     */
    @GET(PATH_NOTIFICATIONS_LIST)
    suspend fun getNotificationList(
        @Path(ID) userId: Long,
        @Query("current") current: Int = 1,
        @Query("size") size: Int = 20
    ): ResultEntity<RecordsEntity<NotificationEntity>>

    @GET("portal/notifications/list/banners")
    suspend fun getNotificationListBanners(
    ): ResultEntity<RecordsEntity<BannerNotificationEntity>>

    @GET(PATH_NOTIFICATIONS_UNREAD_COUNT)
    suspend fun getNotificationUnreadCount(
        @Path(ID) customerId: Long
    ): ResultEntity<Int>

    /**
     * This shares its endpoint with readNotification and differs only by sending the dismiss flag.
     */
    @PUT(PATH_NOTIFICATIONS_READ)
    suspend fun readBannerNotification(
        @Query("customer_id") customerId: Long,
        @Query("all_read") allRead: Boolean,
        @Query("dismiss") dismiss: Boolean,
        @Query("notification_id") notificationId: Long,
    ): ResultEntity<Int>

    @PUT(PATH_NOTIFICATIONS_READ)
    suspend fun readNotification(
        @Query("customer_id") customerId: Long,
        @Query("all_read") allRead: Boolean,
        @Query("notification_id") notificationId: Long,
    ): ResultEntity<Int>

    @GET(PATH_NOTIFICATIONS_DETAIL)
    suspend fun getNotificationDetail(
        @Path(ID) notificationId: Long,
    ): ResultEntity<NotificationMessageEntity>
}
