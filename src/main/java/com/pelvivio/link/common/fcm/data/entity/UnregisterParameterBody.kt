/*
 * Gson-mapped body for unregistering, pairing appName with registrationId under the SerializedName
 * keys.
 */
package com.pelvivio.link.common.fcm.data.entity

import com.google.gson.annotations.SerializedName

data class UnregisterParameterBody(
    @SerializedName("appName") val appName: String,
    @SerializedName("registrationId") val registrationId: String,
)
