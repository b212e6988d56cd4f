/*
 * Parcelable value pairing a notification id with a URL, defaulting to zero and an empty string.
 */
package com.pelvivio.track.tracknotification.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReqUrlClick(
    val notificationId: Long = 0,
    val url: String = ""
) : Parcelable
