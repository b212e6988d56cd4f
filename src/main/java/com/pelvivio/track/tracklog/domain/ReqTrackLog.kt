/*
 * Holds one tracking event as a Parcelable request model; a list of these is the body sent by
 * ITrackLogService.tracklogs. Enum-backed fields keep only the raw Int or String value, so the
 * wire format carries codes, not enum names. The companion factories pair each photo or menu
 * interaction with its actionEvent and mediaType codes. They leave every other field at its
 * default.
 */
package com.pelvivio.track.tracklog.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * appVersion defaults to a fixed literal and platform to ANDROID's code 0, so factory callers
 * never set them. Only actionEvent, mediaType and fireTime lack defaults and must always be given.
 */
@Parcelize
data class ReqTrackLog(
    val appVersion: String = "3.15.0",
    val platform: Int = Platform.ANDROID.value,
    val menuPath: String? = null,
    val actionEvent: Int,
    val eventData: String? = null,
    val stayedTime: String? = null,
    val mediaType: Int,
    val mediaId: Long? = null,
    val description: String? = null,
    /**Track time to be saved internally **/
    val fireTime: Long,
) : Parcelable {
    /**
     * Replaces the data-class toString with a multi-line block, one field per line; trimIndent
     * strips the shared indent and the blank first and last lines, and null fields print as
     * "null".
     */
    override fun toString(): String {
        return """
            (
            appVersion = $appVersion,
            platform = $platform,
            menuPath = $menuPath,
            actionEvent = $actionEvent,
            eventData = $eventData,
            stayedTime = $stayedTime,
            mediaType = $mediaType,
            mediaId = $mediaId,
            description = $description,
            fireTime = $fireTime
            )
        """.trimIndent()
    }

    companion object {
        /**
         * menuPath is a plain String, so callers pass a value such as MenuPath.PHOTOS.value;
         * "Photos" yields actionEvent 1003 and mediaType 2 with no mediaId.
         */
        fun createEnterPhotoMenu(
            fireTime: Long,
            menuPath: String,
        ): ReqTrackLog = ReqTrackLog(
            menuPath = menuPath,
            actionEvent = ActionEvent.CLICK_MENU_EVENT.value,
            mediaType = MediaType.MENU.value,
            fireTime = fireTime
        )

        /**
         * For example, mediaId 42 gives actionEvent 1001 and mediaType 0.
         */
        fun createViewIndividualPhoto(fireTime: Long, mediaId: Long): ReqTrackLog = ReqTrackLog(
            actionEvent = ActionEvent.CLICK_IMAGE_EVENT.value,
            mediaType = MediaType.IMAGE.value,
            mediaId = mediaId,
            fireTime = fireTime
        )

        fun createDownloadIndividualPhoto(fireTime: Long, mediaId: Long): ReqTrackLog = ReqTrackLog(
            actionEvent = ActionEvent.DOWNLOAD_EVENT.value,
            mediaType = MediaType.IMAGE.value,
            mediaId = mediaId,
            fireTime = fireTime
        )

        fun createReportInappropriateIndividualPhoto(fireTime: Long, mediaId: Long): ReqTrackLog =
            ReqTrackLog(
                actionEvent = ActionEvent.CLICK_IMAGE_EVENT_REPORT_OF_INAPPROPRIATE.value,
                mediaType = MediaType.IMAGE.value,
                mediaId = mediaId,
                fireTime = fireTime
            )

        /**
         * Records the channel-less share code 2000; the next factory records a channel-specific
         * code instead.
         */
        fun createShareIndividualPhoto(fireTime: Long, mediaId: Long): ReqTrackLog = ReqTrackLog(
            actionEvent = ActionEvent.SHARE_EVENT.value,
            mediaType = MediaType.IMAGE.value,
            mediaId = mediaId,
            fireTime = fireTime
        )

        /**
         * actionEvent is taken straight from shareTo.value rather than from ActionEvent, so
         * whatever Int that value holds is sent as the event code.
         */
        fun createShareChanelIndividualPhoto(
            fireTime: Long, mediaId: Long, shareTo: ShareTo,
        ): ReqTrackLog = ReqTrackLog(
            actionEvent = shareTo.value,
            mediaType = MediaType.IMAGE.value,
            mediaId = mediaId,
            fireTime = fireTime
        )

        /**
         * isLike true sends 4000, false sends 4001; both keep mediaType 0.
         */
        fun createLikeUnLikeIndividualPhoto(
            fireTime: Long, mediaId: Long, isLike: Boolean,
        ): ReqTrackLog = ReqTrackLog(
            actionEvent = if (isLike) ActionEvent.LIKE_EVENT.value else ActionEvent.UNLIKE_EVENT.value,
            mediaType = MediaType.IMAGE.value,
            mediaId = mediaId,
            fireTime = fireTime
        )
    }
}
