/*
 * Fetches the unread notification count and the banner list, and marks notifications read, through
 * a Retrofit service that is built on first use. Every call takes the same path: call the service,
 * give the raw response to the shared result handler if one is set, then unwrap it with
 * handleSuccess. Any throwable from these steps becomes a failure Result through handleException,
 * so callers never see an exception from inside the try.
 */
package com.pelvivio.link.notification.repo

import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
import com.pelvivio.link.notification.repo.service.INotificationsService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import android.util.Log
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NotificationsRepo(di: DI) : INotificationsRepo {

    /**
     * Resolved from Kodein on first access, so the cache must be bound in the DI container before
     * any method that reads the customer id runs.
     */
    private val userCache: IUserCache by di.instance()

    /**
     * Built once on first use, so the base URL is read from NetworkConfig at that moment. Changes
     * to the server config made later do not reach this service.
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

    override suspend fun getNotificationsUnreadCount(): Result<Int> = try {
        val response = service.getNotificationUnreadCount(userCache.customerId())
        // The shared handler sees every response before it is unwrapped
        CommonResultHandler.handler?.handleResult(response)
        handleSuccess(response)
    } catch (e: Throwable) {
        handleException(e)
    }

    /**
     * Unlike the other calls, this request sends no customer id. The Result mapping to the records
     * list happens after the try/catch.
     */
    override suspend fun getBannerNotificationList(): Result<List<BannerNotificationEntity>> = (try {
        val response = service.getNotificationListBanners()
        CommonResultHandler.handler?.handleResult(response)
        handleSuccess(response)
    } catch (e: Throwable) {
        handleException(e)
    }).map { it.records!! }

    override suspend fun readAllNotifications(): Result<Int> = try {
        val response = service.readNotification(userCache.customerId(), true, 0L)
        CommonResultHandler.handler?.handleResult(response)
        handleSuccess(response)
    } catch (e: Throwable) {
        handleException(e)
    }

    override suspend fun readBannerNotification(notificationId: Long, dismiss: Boolean): Result<Int> = try {
        // Forwards the caller's dismiss flag and notification id. The fixed false argument sits in
        // the same position where readAllNotifications passes true.
        val response = service.readBannerNotification(userCache.customerId(), false, dismiss, notificationId)
        CommonResultHandler.handler?.handleResult(response)
        handleSuccess(response)
    } catch (e: Throwable) {
        handleException(e)
    }
}
