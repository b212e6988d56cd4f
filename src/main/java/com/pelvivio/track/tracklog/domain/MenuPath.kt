/*
 * Menu path names passed as strings into ReqTrackLog.menuPath.
 */
package com.pelvivio.track.tracklog.domain

enum class MenuPath(val value: String) {
    PHOTOS("Photos"),
}
