/*
 * Module-internal contract for the notification list, one notification's detail and marking one
 * notification read. The list call takes the arguments current and size, and each call suspends
 * and returns a network-module Result.
 */
package com.pelvivio.link.notification.repo

import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result

internal interface INotificationsRepoInternal {

    // List notifications

    suspend fun getNotificationList(
        current: Int,
        size: Int,
    ): Result<RecordsEntity<NotificationEntity>>

    suspend fun getNotificationDetail(
        notificationId: Long,
    ): Result<NotificationMessageEntity>

    suspend fun readNotification(
        notificationId: Long,
    ): Result<Int>
}
