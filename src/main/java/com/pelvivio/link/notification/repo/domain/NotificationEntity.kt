package com.pelvivio.link.notification.repo.domain

/**
 * isRead is mutable so a loaded item can be marked read locally.
 */
data class NotificationEntity(
    val id: Int,
    val notificationId: Long,
    val activityDateId: Int,
    val subject: String,
    val content: String,
    val sendDate: Long,
    var isRead: Boolean,
)
