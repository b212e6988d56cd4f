/*
 * Integer platform codes stored in ReqTrackLog.platform.
 */
package com.pelvivio.track.tracklog.domain

enum class Platform(val value: Int) {
    ANDROID(value = 0),
    IOS(value = 1)
}
