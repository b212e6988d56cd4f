/*
 * Declares the location module's contract for opening a location's detail screen.
 */
package com.pelvivio.link.location.api

import android.content.Context

interface ILocationApi {
    fun openLocationDetail(ctx: Context, locationId: Long)
}
