/*
 * Stored form of the SwitchTokenCache fields, read back by Gson and also Parcelable.
 */
package com.pelvivio.link.login.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchTokenCacheData(
    val accessToken: String,
    val refreshToken: String,
    val expiredIn: Long,
    val customer: String
) : Parcelable
