/*
 * Public contract for banner notifications and read state; each call suspends and returns a
 * network-module Result.
 */
package com.pelvivio.link.notification.repo

import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
import com.pelvivio.networkmodule.network.data.Result

interface INotificationsRepo {

    // Banner notifications

    suspend fun getBannerNotificationList(): Result<List<BannerNotificationEntity>>

    suspend fun readBannerNotification(
        notificationId: Long,
        dismiss: Boolean,
    ): Result<Int>
    suspend fun getNotificationsUnreadCount(): Result<Int>

    suspend fun readAllNotifications(): Result<Int>

}
