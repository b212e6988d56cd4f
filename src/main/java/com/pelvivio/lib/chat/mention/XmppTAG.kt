/*
 * String constants naming the XML elements, attributes and namespaces used to encode mentions in
 * XMPP messages, plus the client message namespace.
 */
package com.pelvivio.lib.chat.mention

class XmppTAG {
    companion object {
        const val MESSAGE_NAMESPACE = "jabber:client"
        const val MENTIONS = "mentions"
        const val MENTION_NAMESPACE = "an:xmpp:ext"
        const val MENTION_ATTRIBUTE_NAME = "xmlns:stream"
        const val MENTION_ATTRIBUTE_VALUE = "http://etherx.jabber.org/streams"
        const val MENTION = "mention"
        const val START = "start"
        const val END = "end"
        const val TO = "to"
        const val TO_ALL = "*"
    }
}
