/*
 * Wraps a message author's jid, display name, avatar URL and optional extra info as an IUser,
 * where each interface property reads the matching constructor field; only the jid is required.
 */
package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chatkit.commons.models.AdditionalInfo
import com.pelvivio.lib.chatkit.commons.models.IUser

/**
 * 消息的作者 与[IMessage.getUser]相关，将其作为消息的创建人加入到消息内容中
 */
data class ACAuthor(
    var authorJidStr: String,
    var displayName: String = "",
    var avatarUrl: String = "",
    var additionalInformation: AdditionalInfo? = null
) : IUser {
    override val id: String get() {
        return authorJidStr
    }

    override val name: String get() {
        return displayName
    }

    override val avatar: String? get() {
        return avatarUrl
    }

    override val additionalInfo: AdditionalInfo? get() {
        return additionalInformation
    }

}
