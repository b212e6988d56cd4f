package com.pelvivio.link.notification.repo.domain

/**
 * Every field but id may be null, so callers must handle a partly empty message.
 */
data class NotificationMessageEntity(
    val id: Int,
    val subject: String?,
    val content: String?,
    var htmlContent: String?,
    val sendDate: Long?
)
