/*
 * Gson-mapped body with app name, version, ausId and registrationId, each written under its
 * SerializedName key.
 */
package com.pelvivio.link.common.fcm.data.entity

import com.google.gson.annotations.SerializedName

data class RegisterParametersBody(
    @SerializedName("appName") val appName: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("ausId") val ausId: String,
    @SerializedName("registrationId") val registrationId: String,
)
