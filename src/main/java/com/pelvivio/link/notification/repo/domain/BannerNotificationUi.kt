/*
 * Mutable colour ints and close flag for drawing one banner.
 */
package com.pelvivio.link.notification.repo.domain

data class BannerNotificationUi(
    var backgroundColor: Int,
    var textColor: Int,
    var closeButtonColor: Int,
    var enableClose: Boolean,
)
