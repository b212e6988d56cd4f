/*
 * Contract for starting and stopping a location lookup and checking permission.
 */
package com.pelvivio.link.common.location

import androidx.lifecycle.LifecycleObserver

interface ILocationManager : LifecycleObserver {
    fun startLocate()
    fun stopLocate()
    fun hasPermission(): Boolean
}
