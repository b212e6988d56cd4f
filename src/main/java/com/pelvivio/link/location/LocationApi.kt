/*
 * Implements the location module's public entry point by forwarding each detail request straight
 * to LocationDetailActivity's open helper.
 */
package com.pelvivio.link.location

import android.content.Context
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.location.view.LocationDetailActivity

class LocationApi : ILocationApi {
    override fun openLocationDetail(ctx: Context, locationId: Long) {
        LocationDetailActivity.open(ctx, locationId)
    }
}
