/*
 * Maps a share target's package name to a share channel by substring match, each channel carrying
 * its action-event value; checks run in declared order and anything unmatched becomes OTHERS.
 */
package com.pelvivio.track.tracklog.domain

enum class ShareTo(val value: Int, val bundleId: String) {

    FACEBOOK(ActionEvent.SHARE_EVENT_FACEBOOK.value, "com.facebook."),

    INSTAGRAM(ActionEvent.SHARE_EVENT_INSTAGRAM.value, "com.instagram."),

    TWITTER(ActionEvent.SHARE_EVENT_TWITTER.value, "com.twitter."),

    OTHERS(ActionEvent.SHARE_OTHER.value, "");


    companion object {

        fun fromBundleId(bundleId: String): ShareTo {
            return when {
                bundleId.contains(FACEBOOK.bundleId) -> FACEBOOK
                bundleId.contains(INSTAGRAM.bundleId) -> INSTAGRAM
                bundleId.contains(TWITTER.bundleId) -> TWITTER
                else -> OTHERS
            }
        }
    }
}
