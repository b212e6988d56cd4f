/*
 * Carries a message's list of mentions as a Parcelable through the Parcelize plugin.
 */
package com.pelvivio.lib.chat.mention

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageExtension(
    var mentions: List<Mention>
) : Parcelable
