/*
 * Contract for the two tracking reports, each a suspending call that returns a Result of Boolean.
 */
package com.pelvivio.track.tracknotification.repo

import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick

interface ITrackNotificationRepo {
    suspend fun appLaunch(notificationId: Long): Result<Boolean>
    suspend fun urlClicks(req: ReqUrlClick): Result<Boolean>
}
