/*
 * Room entity for a conversation's latest-message summary, Parcelable so it can travel between
 * Android components.
 */
package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The primary key is bareJidStr alone, so the table keeps at most one row per bare JID.
 */
@Parcelize
@Entity(primaryKeys = ["bareJidStr"])
data class RecentMessageEntity(
    var bareJidStr: String = "",
    var authorJidStr: String = "",
    var threadId: String = "",
    var messageId: String = "",
    var recentMessageBody: String = "",
    var recentMessageTimestamp: Date = Date(),
    var unreadMessageCount: Int = 0,
    var headshotUrl: String = "",
    var isGroupChat: Boolean = false,
    var isHidden: Boolean = false,
    var mentionMe : Boolean = false
) : Parcelable
