/*
 * Parses a message's extension JSON with Gson to get its mentions and checks whether the current
 * user is among them; each call parses the JSON again.
 */
package com.pelvivio.lib.chat.database.entities.extension

import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.mention.Mention
import com.pelvivio.lib.chat.mention.MessageExtension
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Mentions are stored in the message's extension JSON; no JSON means no mentions.
internal fun MessageEntity.getMentions(): List<Mention> {
    return if (messageExtensionJsonString.isNullOrEmpty()) {
        return emptyList()
    } else {
        // The TypeToken gives Gson the MessageExtension target type.
        messageExtensionJsonString.let { jsonString ->
            Gson().fromJson<MessageExtension>(
                jsonString,
                object : TypeToken<MessageExtension>() {}.type
            ).mentions
        }
    }
}

internal fun MessageEntity.isMentionedMe(): Boolean {
    // False when the message has no extension JSON, since getMentions then returns an empty list.
    return getMentions().any { it.isMentionedMe() }
}
