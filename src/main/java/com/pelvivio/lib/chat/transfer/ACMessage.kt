/*
 * Holds one chat message's ids, raw and body text, date, group flag and a JSON string of mention
 * data, and exposes them through IMessage. getDisplayText decodes that JSON with Gson into a
 * MessageExtension and colors and bolds each mention's range. Equality and hashing use the message
 * id alone.
 */
package com.pelvivio.lib.chat.transfer

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chatkit.messages.IMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * 消息的数据结构
 */
open class ACMessage(
    var messageId: String,
    var authorJidString: String,
    var barJidString: String,
    var streamBarJidString: String,
    var message: String,
    var messageBody: String,
    var createDate: Date,
    var isGroupChat: Boolean,
    var messageExtensionJsonString: String,
) : IMessage {

    /**
     * Built once from the constructor's jid, so later assignments to authorJidString do not change
     * the author returned by getUser.
     */
    val author: ACAuthor = ACAuthor(authorJidStr = authorJidString)

    override fun getId(): String {
        return messageId
    }

    override fun getText(): String {
        return messageBody
    }

    override fun getCreatedAt(): Date {
        return createDate
    }

    override fun getUser(): ACAuthor {
        return this.author
    }

    /**
     *Display text
     *
     * @param chatMentionMeTextColor Mention me text的字体颜色  Mention me text font color
     * @param chatMentionOthersTextColor Mention others text 的字体颜色 Mention others text font color
     */
    override fun getDisplayText(
        chatMentionMeTextColor: Int,
        chatMentionOthersTextColor: Int
    ): Spannable {
        val displayText = SpannableString(this.messageBody)
        // With no extension JSON there are no mentions to style, so the plain body is returned
        // without running Gson.
        if (this.messageExtensionJsonString.isEmpty()) {
            return displayText
        }
        val gson = Gson()
        val messageExtension: MessageExtension =
            gson.fromJson(
                this.messageExtensionJsonString,
                object : TypeToken<MessageExtension>() {}.type
            )
        if (messageExtension.mentions.isEmpty()) {
            return displayText
        }
        // setSpan throws when a range falls outside the body; the catch ends the loop there, so
        // spans from earlier mentions stay and later mentions are left unstyled.
        try {
            // Each mention gets a color span, chosen by whether it mentions the current user, plus
            // a bold span over the same range; for body "hi @Ann" with start 3 and end 7, both
            // spans cover "@Ann".
            messageExtension.mentions.forEach { mention ->
                if (mention.isMentionedMe()) {
                    displayText.setSpan(
                        ForegroundColorSpan(chatMentionMeTextColor),
                        mention.start,
                        mention.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    displayText.setSpan(
                        ForegroundColorSpan(chatMentionOthersTextColor),
                        mention.start,
                        mention.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                displayText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    mention.start,
                    mention.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        } catch (e: Exception) {
            // 提及范围无效时返回已处理的文本  Invalid mention ranges keep the text as far as styled
        }
        return displayText
    }

    /**
     * 当前消息的发送状态
     */
    var status: MessageStatus = MessageStatus.UNSEND

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means an ACMessage and an ActiveMessage with the same id are not
        // equal.
        if (javaClass != other?.javaClass) return false

        other as ACMessage

        if (messageId != other.messageId) return false

        return true
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }
}
