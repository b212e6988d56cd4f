/*
 * Wraps a chat REST service in suspend calls that each return a Result instead of throwing. Every
 * method makes one call on a service created on first use, gives the raw response to the global
 * result handler if one is registered, and converts it with handleSuccess; any Throwable becomes a
 * Result through handleException. Some methods then reshape the value: they fill in a missing
 * token, unwrap a record list, or store a fetched room in the group cache. checkRoomAccessible
 * runs through chatRoomsTreeModelMember, so each access check also refreshes that cache.
 */
package com.quarolor.chat.repo

import android.util.Log
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.NickNameReq
import com.quarolor.chat.repo.model.OpenfireInfo
import com.quarolor.chat.repo.model.SyncRoomResp
import com.quarolor.chat.repo.model.roomToGroup
import com.quarolor.chat.repo.service.IChatService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatRepo: IChatRepo {

    /**
     * Built by Kotlin's lazy, so the HTTP client and Retrofit instance are created once, on the
     * first request rather than at construction, and the log line appears only that first time.
     */
    private val service: IChatService by lazy {
        Log.i("OkHttpClient", "createApiService IChatService")
        val okHttpClient = RetrofitFactory.buildClient(ApiInterceptor())
        val retrofit = Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
        retrofit.create(IChatService::class.java)
    }

    override suspend fun requestOpenfireInfo(): Result<OpenfireInfo> {
        val result: Result<OpenfireInfo> = try {
            service.openfireInfo().apply {
                // The handler lookup may return null, and then this step is skipped; when present
                // it sees the response before handleSuccess converts it.
                CommonResultHandler.getHandler()?.handleResult(this)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        return result
            .map {
                it.apply {
                    // The token is changed in place on the returned object; if the server sends ""
                    // the configured chatAuthToken is used instead, while a non-empty server token
                    // is kept.
                    if (passportAccessToken.isEmpty()) {
                        passportAccessToken = NetworkConfig.chatAuthToken
                    }
                }
            }
    }

    override suspend fun requestChatRooms(): Result<List<ChatRoom>> {
        val result: Result<RecordsEntity<ChatRoom>> = try {
            service.chatRooms().apply {
                CommonResultHandler.getHandler()?.handleResult(this)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        return result.map {
            // A null records field becomes an empty list, so a successful result never carries
            // null.
            it.records ?: listOf()
        }
    }

    override suspend fun requestChangeNickName(
        nickName: String,
        roomJId: String,
        userJId: String
    ): Result<Boolean> {
        return try {
            // The three arguments are packed into one request body in the order nickname, room
            // JID, user JID.
            service.changeGroupNickName(NickNameReq(nickName, roomJId, userJId)).apply {
                CommonResultHandler.getHandler()?.handleResult(this)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    override suspend fun muteRoom(roomJId: String, mute: Boolean): Result<Boolean> {
        return try {
            service.muteRoom(roomJId, mute).apply {
                CommonResultHandler.getHandler()?.handleResult(this)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    override suspend fun syncRoom(roomJid: String): Result<SyncRoomResp> {
        return try {
            service.syncRoom(roomJid).apply {
                CommonResultHandler.getHandler()?.handleResult(this)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    /**
     * The room is cached only when the fetch succeeds; if ChatManager.instance or its groupRepo is
     * null, the cache update is silently skipped.
     */
    override suspend fun chatRoomsTreeModelMember(roomJid: String): Result<ChatRoom> {
        val result: Result<ChatRoom> = try {
            service.chatRoomsTreeModelMember(roomJid).apply {
                CommonResultHandler.getHandler()?.handleResult(this)
            }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        // Store the fetched room with its members in the local group cache
        return result.alsoSuccess { room ->
            ChatManager.instance
                ?.groupRepo
                ?.updateGroup(roomToGroup(room))
        }
    }

    override suspend fun checkRoomAccessible(roomJid: String): Result<Boolean> {
        return chatRoomsTreeModelMember(roomJid).map { room ->
            val me = ChatManager.instance?.loginManager?.getJabberId() ?: ""
            room.isAccessibleForUser(me)
        }
    }

    override suspend fun blockRoomMember(
        roomJid: String,
        memberJid: String,
        block: Boolean
    ): Result<Boolean> {
        return try {
           // Follows the same handler-then-convert pattern as the other calls, with any exception
           // turned into a Result.
           service.blockRoomMember(roomJid, memberJid, block).apply {
               CommonResultHandler.getHandler()?.handleResult(this)
           }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

}
