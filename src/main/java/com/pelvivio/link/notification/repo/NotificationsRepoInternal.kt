/*
 * Fetches one notification's detail, marks a notification as read and loads a page of the
 * notification list through a Retrofit service. Each call runs the same chain: the raw response
 * goes to the shared result handler if one is registered, handleSuccess converts it to a Result,
 * and any Throwable thrown along the way is turned into a Result by handleException. The read and
 * list calls take the customer id from the user cache at call time, so they reflect whichever user
 * is cached when they run.
 */
package com.pelvivio.link.notification.repo

import android.util.Log
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.link.notification.repo.service.INotificationsService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NotificationsRepoInternal(
    di: DI,
) : INotificationsRepoInternal {
    private val userCache: IUserCache by di.instance()
    /**
     * Built on first access, so the base URL is read from NetworkConfig once and kept for this
     * instance's whole lifetime.
     */
    private val service: INotificationsService by lazy {
        Log.i("OkHttpClient", "createApiService INotificationsService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(INotificationsService::class.java)
    }

    override suspend fun getNotificationDetail(notificationId: Long): Result<NotificationMessageEntity> =
        try {
            // The handler is nullable and skipped when unset; apply returns the same response, so
            // handleSuccess still receives it.
            service.getNotificationDetail(notificationId)
                .apply { CommonResultHandler.handler?.handleResult(this) }
                .handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }

    override suspend fun readNotification(notificationId: Long): Result<Int> =
        try {
            // allRead is fixed to false here, and only the single notificationId is sent.
            service
                .readNotification(
                    customerId = userCache.customerId(),
                    allRead = false,
                    notificationId = notificationId,
                ).apply { CommonResultHandler.handler?.handleResult(this) }
                .handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }

    override suspend fun getNotificationList(
        current: Int,
        size: Int,
    ): Result<RecordsEntity<NotificationEntity>> = try {
        // The cached customer id is sent as userId, while current and size are passed through
        // unchanged.
        service
            .getNotificationList(
                userId = userCache.customerId(),
                current = current,
                size = size,
            ).apply { CommonResultHandler.handler?.handleResult(this) }
            .handleSuccess()
    } catch (e: Throwable) {
        e.handleException()
    }
}
