/*
 * Contract for syncing, refreshing and dropping this device's push-token registration.
 */
package com.pelvivio.link.common.fcm.model

interface  IFCMManager {
    fun registerDeviceToken(ausId: String)

    fun refreshDeviceToken(ausId: String)

    fun unregisterDeviceToken()

    fun clearCache()

}
