/*
 * Declares suspending chat-room operations, each wrapping its payload in the network module's
 * Result type, so callers must run them from a coroutine.
 */
package com.quarolor.chat.repo

import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.OpenfireInfo
import com.quarolor.chat.repo.model.SyncRoomResp

interface IChatRepo {
    suspend fun requestChatRooms(): Result<List<ChatRoom>>
    suspend fun requestOpenfireInfo(): Result<OpenfireInfo>
    suspend fun syncRoom(roomJid: String): Result<SyncRoomResp>
    /**
     * Two spellings appear here, roomJId and userJId, unlike roomJid elsewhere; callers using
     * named arguments must match this spelling.
     */
    suspend fun requestChangeNickName(
        nickName: String,
        roomJId: String,
        userJId: String
    ): Result<Boolean>

    suspend fun blockRoomMember(
        roomJid: String,
        memberJid: String,
        block: Boolean
    ): Result<Boolean>

    suspend fun muteRoom(
        roomJId: String,
        mute: Boolean
    ): Result<Boolean>

    /**
     * Takes the same room JID as syncRoom and checkRoomAccessible but yields a single ChatRoom.
     */
    suspend fun chatRoomsTreeModelMember(roomJid: String): Result<ChatRoom>

    suspend fun checkRoomAccessible(roomJid: String): Result<Boolean>
}
