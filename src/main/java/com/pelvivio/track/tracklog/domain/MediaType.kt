/*
 * Integer media kinds stored in ReqTrackLog.mediaType.
 */
package com.pelvivio.track.tracklog.domain

enum class MediaType(val value: Int) {
    IMAGE(value = 0),
    VIDEO(value = 1),
    MENU(value = 2),
}
