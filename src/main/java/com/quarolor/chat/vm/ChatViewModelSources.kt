package com.quarolor.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.roomToGroup
import java.util.Date

/**
 * Resends a message that failed: it goes back to "sending" and through the transfer again under
 * the same id, so its row is updated in place.
 */
internal suspend fun sendMessageSource(message: ActiveMessage, viewModel: ChatViewModel) {
    // The prompt is cleared before sending, so the row no longer shows the failure while the
    // message goes out.
    message.showFailedPrompt = false
    // The same message object is sent again, keeping its id.
    viewModel.chatManager.messageTransferManager.sendMessage(message, viewModel.targetJid, viewModel.isGroupChat)
}

/** A room changed in the settings sheet (e.g. muted): stored with the group and handed back. */
internal fun ChatViewModel.updateChatRoomSource(room: ChatRoom): LiveData<ChatRoom> = liveData {
    // The group is stored before the room is emitted; the emitted room is the one passed in.
    chatManager.groupRepo.updateGroup(roomToGroup(room))
    emit(room)
}

/** The conversation's recent-message entry (unread count), or null when it has none yet. */
internal fun ChatViewModel.getRecentMessageSource(bareJid: String): LiveData<RecentMessageEntity?> = liveData {
    emit(chatManager.recentMessageRepo.findRecentMessageBy(bareJid))
}

/** Marks the conversation read; gives the number of messages that were unread. */
internal fun ChatViewModel.clearUnreadMessageSource(bareJid: String): LiveData<Int> = liveData {
    val recent = chatManager.recentMessageRepo.findRecentMessageBy(bareJid)
    val unread = recent?.unreadMessageCount ?: 0
    // Nothing is written when there is no entry, or when there is no unread count and no mention
    // to clear.
    if (recent != null && (unread != 0 || recent.mentionMe)) {
        chatManager.recentMessageRepo.insertOrUpdate(recent.copy(unreadMessageCount = 0, mentionMe = false))
    }
    // The count emitted is from before clearing; with no entry it is 0.
    emit(unread)
}

/** Whether messages were stored for this conversation after the given time. */
internal suspend fun LiveDataScope<Boolean>.hasNewArrivedMessagesSinceSource(viewModel: ChatViewModel, since: Date) {
    // Group messages are counted by room and thread; one-to-one messages by thread alone.
    val count = if (viewModel.isGroupChat) {
        viewModel.messageRepo.countOfNewArrivedMessagesSince(viewModel.targetJid, viewModel.chatThreadId, since)
    } else {
        viewModel.messageRepo.countOfNewArrivedMessagesSince(viewModel.chatThreadId, since)
    }
    emit(count > 0)
}
