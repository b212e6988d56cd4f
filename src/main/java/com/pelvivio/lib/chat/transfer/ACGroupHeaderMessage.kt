/*
 * Carries a group chat header, a styled participants text and a description, plus an owner flag,
 * through MessageContentType. The interface members return fixed values: empty text and id,
 * Date(0) and an author with an empty jid. Only getDescription and getWelcomingMessage return the
 * stored data.
 */
package com.pelvivio.lib.chat.transfer

import android.text.SpannableString
import com.pelvivio.lib.chatkit.commons.models.MessageContentType
import java.util.Date

data class ACGroupHeaderMessage(
    private var participantsInfo: SpannableString?,
    private val description: String?,
    var isOwner: Boolean
) : MessageContentType {
    override fun getDisplayText(
        chatMentionMeTextColor: Int,
        chatMentionOthersTextColor: Int
    ): SpannableString {
        return SpannableString("")
    }

    override fun getCreatedAt(): Date? {
        return Date(0)
    }

    override fun getId(): String {
        return ""
    }

    override fun getText(): String {
        return ""
    }

    override fun getUser(): ACAuthor {
       return ACAuthor("")
    }

    fun getDescription(): String? {
        return description
    }

    fun getWelcomingMessage(): SpannableString? {
        return participantsInfo
    }


}
