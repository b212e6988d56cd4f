/*
 * Records messages and keeps the per-conversation recent row in step with each one. recordMessage
 * first stores the message through MessageRepo and only when that succeeds rewrites the
 * RecentMessageEntity row of the message's bare JID, creating it if none exists. updateStatus
 * changes the stored status of a message already recorded.
 */
package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import com.pelvivio.lib.chat.database.entities.extension.isMentionedMe
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus

/**
 * Stores sent and received messages and keeps each conversation's recent-message row up to date.
 */
class MessageHistoryRepo(
    private val recentMessageRepo: RecentMessageRepo,
    private val messageRepo: MessageRepo,
    private val loginManager: LoginManager,
    private val groupRepo: GroupRepo,
    private val contactRepo: ContactRepo,
    private val currentUserId: String
) {
    /**
     * An incoming message counts as unread unless its conversation is the one on screen.
     */
    suspend fun recordMessage(message: ActiveMessage, isSent: Boolean, isOnScreen: Boolean = false): Boolean {
        val entity = message.toData()
        // A message MessageRepo does not store leaves the recent row untouched and returns false,
        // so callers can skip notifying.
        if (!messageRepo.recordMessageItemEntity(entity, isSent)) return false
        val recent = recentMessageRepo.findRecentMessageBy(message.barJidString) ?: RecentMessageEntity(
            bareJidStr = message.barJidString, isGroupChat = message.isGroupChat)
        // With 3 unread, an incoming message for a conversation not on screen makes it 4, while a
        // sent message or one on screen keeps it at 3.
        val unread = if (isSent || isOnScreen) recent.unreadMessageCount else recent.unreadMessageCount + 1
        // Starts from the stored row, so fields not set here, such as isHidden and headshotUrl,
        // keep their values.
        recentMessageRepo.insertOrUpdate(recent.copy(authorJidStr = message.authorJidString,
            threadId = message.threadId, messageId = message.messageId, recentMessageBody = message.messageBody,
            recentMessageTimestamp = message.createDate, unreadMessageCount = unread,
            mentionMe = recent.mentionMe || (!isSent && entity.isMentionedMe())))
        return true
    }

    suspend fun updateStatus(messageId: String, status: MessageStatus) {
        // An unknown messageId changes nothing.
        messageRepo.findMessageBy(messageId)?.let {
            it.status = status.rawValue
            messageRepo.updateMessageItemEntity(it)
        }
    }
}
