/*
 * Action codes sent as ReqTrackLog.actionEvent, grouped by thousands: 1000s clicks, 2000s shares,
 * 3000s downloads, 4000s like and unlike.
 */
package com.pelvivio.track.tracklog.domain

enum class ActionEvent(val value: Int) {
    CLICK_EVENT(value = 1000),

    CLICK_IMAGE_EVENT(value = 1001),
    CLICK_VIDEO_EVENT(value = 1002),
    CLICK_MENU_EVENT(value = 1003),
    CLICK_IMAGE_EVENT_REPORT_OF_INAPPROPRIATE(value = 1021),

    /**
     * Generic share code, used when no channel is known; channel-specific codes follow in the same
     * 2000 range.
     */
    SHARE_EVENT(value = 2000),

    SHARE_EVENT_FACEBOOK(value = 2001),
    SHARE_EVENT_TWITTER(value = 2002),
    SHARE_EVENT_INSTAGRAM(value = 2003),
    SHARE_OTHER(value = 2099),

    DOWNLOAD_EVENT(value = 3000),

    LIKE_EVENT(value = 4000),
    UNLIKE_EVENT(value = 4001),
}
