/*
 * Reloads a chat room's members by room id, caches the room on success, and emits the result.
 */
package com.quarolor.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.chat.repo.model.ChatRoom

internal suspend fun ChatViewModel.reloadChatRoomMemberListBlock(
    scope: LiveDataScope<Result<ChatRoom>>,
    roomId: String
) {
    // chatRoom is replaced only on success; a failure is still emitted.
    val result = chatRepo.chatRoomsTreeModelMember(roomId).onSuccess { chatRoom ->
        this.chatRoom = chatRoom
    }
    scope.emit(result)
}
