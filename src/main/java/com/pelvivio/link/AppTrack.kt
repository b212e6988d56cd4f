/*
 * Starts tracking for a logged-in user whose role grants the track permission. It takes the user
 * cache, event queue and log manager from the Kodein container, tags the security logger with the
 * org and customer ids, and then starts both tracking services under one shared key.
 */
package com.pelvivio.link

import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracknotification.ITrackEventQueue
import org.kodein.di.DI
import org.kodein.di.instance

class AppTrack {
    companion object {
        fun startTrack(di: DI) {
            val userCache: IUserCache by di.instance()
            if (!userCache.isUserLoggedIn()) {
                return
            }
            // These are lazy Kodein delegates, so the services are only resolved if the permission
            // check passes.
            val trackEventQueue: ITrackEventQueue by di.instance()
            val trackLogManager: ITrackLogManager by di.instance()
            if (ActivePermission.SHOW_TRACK.isGranted(userCache.role)) {
                SecurityLoggerUtil.configOrg(userCache.orgId().toString())
                SecurityLoggerUtil.configUser(userCache.customerId().toString())
                // The key joins the org id and the customer id, so org 7 and customer 42 give
                // "7_42"; the log manager gets the same key.
                trackEventQueue.start("${userCache.orgId()}_${userCache.customerId()}")
                trackLogManager.start("${userCache.orgId()}_${userCache.customerId()}")
            }
        }
    }
}
