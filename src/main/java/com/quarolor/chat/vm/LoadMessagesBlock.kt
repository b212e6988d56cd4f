/*
 * Loads one page of chat messages from the local repository and emits them through a LiveData
 * scope. A first page resets the launch date and the displayed list, and later pages query with
 * that same date. Group chats also get author name, avatar and member info. New messages are added
 * to displayedMessages unless already there, and the last failed message in the page may be
 * flagged for a failure prompt.
 */
package com.quarolor.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.utils.ACAuthorUtil
import com.quarolor.chat.vm.ChatViewModel.LoadMessageParam
import com.quarolor.chat.vm.ChatViewModel.LoadMessageResult
import java.util.Date

internal suspend fun ChatViewModel.loadMessagesBlock(
    param: LoadMessageParam,
    scope: LiveDataScope<LoadMessageResult>
) {
    // A count of zero means a fresh load, so later pages reuse the date set here in their queries.
    if (param.currentDataCount == 0) {
        viewLaunchDate = Date()
        displayedMessages = ArrayList()
    }
    // The private chat query passes no pageSize, while the group query does.
    val localDbMessages = if (!isGroupChat) {
        messageRepo.loadPagedMessagesOf(
            chatThreadId,
            viewLaunchDate,
            param.currentDataCount
        )
            .map { toActiveMessage(it) }
    } else {
        messageRepo
            .loadGroupMessagesOf(
                targetJid,
                chatThreadId,
                viewLaunchDate,
                param.currentDataCount,
                param.pageSize
            )
            .map { toActiveMessage(it) }
            .map { message ->
                message.user.run {
                    val groupMember = ACAuthorUtil.getAuthorBy(authorJidStr, message.barJidString)
                    displayName = groupMember.displayName
                    avatarUrl = groupMember.avatarUrl
                    // If there is no ChatManager instance or context, additionalInformation is
                    // left unchanged.
                    ChatManager.instance?.context?.let { context ->
                        additionalInformation =
                            chatRoom.members.find { it.userJid == this.authorJidStr }
                                ?.additionalInfo(
                                    context,
                                    chatRoom.canViewMemberFamilyRelationship(userJabberId)
                                )
                    }
                }
                message
            }
    }

    // 合併剛從本地DB恢復的訊息，確保此列表不會與目前顯示列表重複，再顯示訊息
    val combined = mutableListOf<ActiveMessage>()
    localDbMessages.forEach {
        // This relies on ActiveMessage equality, so a message already shown is not added twice.
        if (!displayedMessages.contains(it))
            combined.add(it)
    }
    displayedMessages.addAll(combined)

    // While a prompt record exists, no new failed message is flagged; the record stores the
    // message id and the time.
    if (lastMessageShownFailurePrompt == null) {
        localDbMessages.filter { it.status == MessageStatus.FAILED }
            .lastOrNull()
            ?.let { failedMessage ->
                failedMessage.showFailedPrompt = true
                lastMessageShownFailurePrompt = Pair(failedMessage.id, Date())
            }
    }

    // This emits all of localDbMessages, including ones skipped as duplicates above, and flags
    // whether this was the first page.
    val result = LoadMessageResult(
        localDbMessages,
        param.scrollToTop,
        param.currentDataCount == 0
    )
    scope.emit(result)
}
