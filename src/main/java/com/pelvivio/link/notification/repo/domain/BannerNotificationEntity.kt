/*
 * Holds a banner notification's data and derives the colours and close flag used to display it.
 */
package com.pelvivio.link.notification.repo.domain

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.pelvivio.link.common.common.extentions.safeColorInt

data class BannerNotificationEntity(
    val notificationId: Long,
    val subject: String,
    val content: String,
    val sendDate: Long,
    val dismissible: Boolean,
    val bannerColor: String?,
    val takeDownTime: String?
) {
    /**
     * Builds a new object on each read. A null bannerColor becomes "" before safeColorInt, with
     * red as the fallback. Text and close button are always white.
     */
    val ui: BannerNotificationUi
        get() = BannerNotificationUi(
            backgroundColor = bannerColor.orEmpty().safeColorInt(Color.Red.toArgb()),
            textColor = Color.White.toArgb(),
            closeButtonColor = Color.White.toArgb(),
            enableClose = dismissible,
        )
}
