package com.pelvivio.link.common.feature.repo

import android.content.Context

/**
 * Holds the member's unread notification count and tells the screens about it, with whether the
 * member may use chat ([permit]).
 */
class UnreadMessageCountManger private constructor() {
    var unreadCount = 0
        private set

    fun post(context: Context, badgeCount: Int, permit: Boolean) {
        unreadCount = badgeCount
        Actions.sendNotificationUnReadCount(context, unreadCount, permit)
    }

    /** Forgets the count, as on sign-out. */
    fun reset() {
        unreadCount = 0
    }

    companion object {
        val sharedManager = UnreadMessageCountManger()
    }
}
