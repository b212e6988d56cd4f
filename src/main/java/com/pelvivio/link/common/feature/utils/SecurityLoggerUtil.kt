/*
 * Builds security log events. It initialises the logger with the app's name and version, and keeps
 * org and user ids that label events from all three enums. Call initWith once, and
 * configOrg/configUser before events that should name a real user. Each enum constant carries a
 * task phrase, which its log method turns into the event message and sends with the shared source
 * user.
 */
package com.pelvivio.link.common.feature.utils

import android.Manifest
import android.content.Context
import com.pelvivio.securitylog.SecurityEvent
import com.pelvivio.securitylog.SecurityLogger
import com.pelvivio.securitylog.logger.BasicLoggerConfig

object SecurityLoggerUtil {
    /**
     * Both ids start as "N/A" and stay so until configured. They are shared by every event.
     */
    private var userId = "N/A"
    private var orgId = "N/A"

    /**
     * orgId "42" and userId "7" give "org:42,user:7".
     */
    fun getSourceUser() = "org:$orgId,user:$userId"

    /**
     * Name and version come from the Context extensions. Either is an empty string if the package
     * lookup fails.
     */
    fun initWith(context: Context) {
        SecurityLogger.init(
            context,
            BasicLoggerConfig(
                appName = context.getAppName(),
                appVersion = context.getAppVersion())
        )
    }

    fun configOrg(orgId: String) {
        this.orgId = orgId
    }

    fun configUser(userId: String) {
        this.userId = userId
    }

    enum class Permission(
        private val task: String
    ) {
        RECEIVE_NOTIFICATION("receive push notifications"),
        SAVE_PHOTO("save photo to local"),
        DISPLAY_GEO_CHECK_IN_DISTANCE("display geo check in distance"),
        GEO_CHECK_IN("geo check in"),
        FIND_CENTER_NEARBY("find center nearby"),
        CALL_CENTER("make a phone call on center list page"),
        ONLINE_EVENT_CALL("make a phone call on online event page"),
        SHARE_PHOTO("save photo to local then share it");

        fun getAccept() = "request this permission to [$task], then user ACCEPT!"
        fun getReject() = "request this permission to [$task], then user REJECT!"

        /**
         * Only a granted result produces an event. A denial returns without logging.
         */
        fun log(granted: Boolean) {
            if (!granted) {
                return
            }
            SecurityEvent.AndroidPermission(
                permission = when (this) {
                    RECEIVE_NOTIFICATION -> Manifest.permission.POST_NOTIFICATIONS
                    DISPLAY_GEO_CHECK_IN_DISTANCE, GEO_CHECK_IN, FIND_CENTER_NEARBY -> Manifest.permission.ACCESS_FINE_LOCATION
                    SAVE_PHOTO, SHARE_PHOTO -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    CALL_CENTER, ONLINE_EVENT_CALL -> Manifest.permission.CALL_PHONE
                },
                message = if (granted) getAccept() else getReject(),
                sourceUser = getSourceUser()
            ).log()
        }
    }

    enum class Agreement(
        private val type: String,
        var agreementId: String,
        private val task: String
    ) {
        CHAT_AGREEMENT("agreement", "", "agree to send chat message");

        fun getAccept() = "sign this agreement to [$task], then user ACCEPT!"
        fun getReject() = "sign this agreement to [$task], then user REJECT!"

        /**
         * The id defaults to "N/A". As with permissions, only granted results are logged.
         */
        fun log(id: String = "N/A", granted: Boolean) {
            if (!granted) {
                return
            }
            // agreementId lives on the enum singleton, so it keeps the last logged id between
            // calls.
            agreementId = id
            SecurityEvent.AcceptAgreement(
                type = type,
                agreementId = agreementId,
                message = if (granted) getAccept() else getReject(),
                sourceUser = getSourceUser()
            ).log()
        }
    }

    enum class InputValidationFailure(
        private val task: String
    ) {
        InputUserName("sign in with user name or email");

        fun getThen() = "validate input value to [$task], then failed"

        /**
         * Unlike the other log methods, this one logs on every call with no condition.
         */
        fun log() {
            SecurityEvent.InputValidationFailure(
                message = getThen(),
                sourceUser = getSourceUser()
            ).log()
        }
    }
}
