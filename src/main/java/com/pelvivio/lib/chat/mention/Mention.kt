/*
 * Models an @-mention as a target JID, start and end positions and its text, and moves mentions in
 * and out of a Smack Message as a nested extension element. addMentions writes only mentions that
 * pass isValid, and getMentions drops any that fail it when reading. isValid is thus the shared
 * filter on both the sending and receiving side.
 */
package com.pelvivio.lib.chat.mention

import android.os.Parcel
import android.os.Parcelable

import com.pelvivio.lib.chat.login.repo.UserInfoHelper
import com.pelvivio.lib.chat.utils.toJsonString

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement

data class Mention(
        val to: String,
        val start: Int,
        val end: Int,
        val text: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Mention> {
        override fun createFromParcel(parcel: Parcel): Mention {
            return Mention(parcel)
        }

        override fun newArray(size: Int): Array<Mention?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!)

    /**
     * True when the target exactly matches the current user's JID, case-sensitively, or is the
     * wildcard "*" that targets everyone; a null JID from UserInfoHelper matches only "*".
     */
    fun isMentionedMe(): Boolean {
        return to.equals(UserInfoHelper.instance.getJid(), false) || to.equals("*", false)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(to)
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeString(text)
    }
}

fun Message.addMentions(
    mentions: List<Mention>,
    xmlns: String = XmppTAG.MESSAGE_NAMESPACE
) {
    // Invalid mentions are dropped first; if none are left, the message is not touched at all.
    val _mentions = mentions.filter { it.isValid() }
    if (_mentions.isEmpty()) return

    val messageMentionElementBuilder = StandardExtensionElement.builder("mentions", xmlns)
    messageMentionElementBuilder.addAttribute(
        XmppTAG.MENTION_ATTRIBUTE_NAME,
        XmppTAG.MENTION_ATTRIBUTE_VALUE
    )
    // Builds one child element per mention, in list order, with the text as content and the
    // positions and target as attributes.
    _mentions.map {
        StandardExtensionElement.builder(
            XmppTAG.MENTION, XmppTAG.MENTION_NAMESPACE
        ).apply {
            setText(it.text)
            addAttribute(
                XmppTAG.MENTION_ATTRIBUTE_NAME,
                XmppTAG.MENTION_ATTRIBUTE_VALUE
            )
            addAttribute(XmppTAG.START, it.start.toString())
            addAttribute(XmppTAG.END, it.end.toString())
            addAttribute(XmppTAG.TO, it.to)
        }.build()
    }.forEach { messageMentionElementBuilder.addElement(it) }

    val messageMentionElement = messageMentionElementBuilder.build()

    // Add the extension to the message
    removeExtension(XmppTAG.MENTIONS, xmlns)
    addExtension(messageMentionElement)
}

fun Message.getMentions(): List<Mention> {
    if (hasExtension(XmppTAG.MENTIONS, XmppTAG.MESSAGE_NAMESPACE)) {
        val mentions = mutableListOf<Mention>()
        // Only the first matching extension is used, and each of its child elements is read as one
        // mention.
        val mentionsExtension = getExtensions("mentions", "jabber:client").first()
        val mentionsElements = (mentionsExtension as StandardExtensionElement).elements
        mentionsElements.forEach { mentionElement ->
            // Missing attributes fall back to defaults
            val to: String = mentionElement.getAttributeValue(XmppTAG.TO) ?: ""
            // Example: a start of "abc", or a missing start, becomes -1 below, so isValid rejects
            // that mention and it is skipped without failing the whole read.
            val start: String = mentionElement.getAttributeValue(XmppTAG.START) ?: "-1"
            val end: String = mentionElement.getAttributeValue(XmppTAG.END) ?: "-1"
            val text: String = mentionElement.text ?: ""
            val mention =
                Mention(
                    to = to,
                    start = start.toIntOrNull() ?: -1,
                    end = end.toIntOrNull() ?: -1,
                    text = text
                )
            if (mention.isValid()) mentions.add(mention)
        }
        return mentions
    }
    return emptyList()
}

fun Message.getMessageExtensionJsonString(): String {
    val mentions = this.getMentions()
    // Returns an empty string, not empty JSON, when there are no valid mentions.
    return if (mentions.isNotEmpty()) MessageExtension(mentions).toJsonString() else ""
}
/**
 * Needs a non-empty target and text and non-negative positions; start and end are not compared
 * with each other, so 0 is allowed for both.
 */
fun Mention.isValid() = to.isNotEmpty() && text.isNotEmpty() && start > -1 && end > -1
