/*
 * Single no-argument callback signalling that the messages list has been updated.
 */
package com.pelvivio.lib.chat.conversation

interface ConversationListChangeListener {
    fun onMessagesListUpdate()
}
