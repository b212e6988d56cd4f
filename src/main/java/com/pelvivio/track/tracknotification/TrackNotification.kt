/*
 * Defines two notification tracking events that can be flattened to a string map and rebuilt from
 * it, and that report themselves to the server through a flow. mapObject writes the id, the URL
 * for UrlClick, and a CLASS_NAME entry. The matching fromMap reads the same keys back, but the
 * caller must choose which class's fromMap to call. Collecting flow creates that instance's repo
 * on first use and emits one Result from a single network call.
 */
package com.pelvivio.track.tracknotification

import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.track.tracknotification.repo.TrackNotificationRepo
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class TrackNotification {
    class AppLaunch(val notificationId: Long, override val className: String = "AppLaunch") : IEvent {
        companion object {
            const val NOTIFICATION_ID = "NOTIFICATION_ID"

            /**
             * Returns null only when the id key is absent; a present but non-numeric value makes
             * toLong throw NumberFormatException. CLASS_NAME is not read, so className takes its
             * default.
             */
            fun fromMap(map: Map<String, String>): AppLaunch? {
                val result = AppLaunch(
                    notificationId = map[NOTIFICATION_ID]?.toLong() ?: return null
                )
                return result
            }
        }

        override val mapObject: Map<String, String> get() {
            return mapOf<String, String>(
                NOTIFICATION_ID to notificationId.toString(),
                "CLASS_NAME" to className
            )
        }

        private val repo: TrackNotificationRepo by lazy { TrackNotificationRepo() }


        /**
         * The flow is cold: nothing runs at construction, and each collection makes one repo call
         * and emits its Result, so collecting twice reports twice.
         */
        override val flow: Flow<Result<Boolean>> = flow {
            emit(repo.appLaunch(notificationId))
        }
    }

    class UrlClick(val req: ReqUrlClick, override val className: String = "UrlClick") : IEvent {
        companion object {
            const val NOTIFICATION_ID = "NOTIFICATION_ID"
            const val URL = "URL"

            /**
             * Null if either key is missing; a non-numeric id throws instead.
             */
            fun fromMap(map: Map<String, String>): UrlClick? {
                val notificationId = map[NOTIFICATION_ID] ?: return null
                val url = map[URL] ?: return null
                val result = UrlClick(
                    req = ReqUrlClick(
                        notificationId = notificationId.toLong(),
                        url = url
                    )
                )
                return result
            }
        }

        override val mapObject: Map<String, String> get() {
            return mapOf<String, String>(
                "CLASS_NAME" to className,
                NOTIFICATION_ID to req.notificationId.toString(),
                URL to req.url
            )
        }

        private val repo: TrackNotificationRepo by lazy { TrackNotificationRepo() }


        override val flow: Flow<Result<Boolean>> = flow {
            emit(repo.urlClicks(req))
        }
    }
}
