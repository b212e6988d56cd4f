/*
 * Declares the Retrofit chat endpoints as suspend calls, each wrapped in ResultEntity. Room and
 * member jids are placed in the URL path, and the on/off flags travel as query parameters.
 */
package com.quarolor.chat.repo.service

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.NickNameReq
import com.quarolor.chat.repo.model.OpenfireInfo
import com.quarolor.chat.repo.model.SyncRoomResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IChatService {


    @GET("portal/chat/rooms")
    suspend fun chatRooms() :ResultEntity<RecordsEntity<ChatRoom>>

    /**
     * One endpoint both blocks and unblocks a member, chosen by the block query flag. Muting the
     * room uses the same pattern with its mute flag.
     */
    @POST("portal/chat/rooms/{room_jid}/block/{member_jid}")
    suspend fun blockRoomMember(@Path("room_jid") roomJid: String, @Path("member_jid") memberJid: String,@Query("block")block: Boolean) :ResultEntity<Boolean>

    @POST("portal/chat/rooms/{room_jid}/mute")
    suspend fun muteRoom(@Path("room_jid") roomJid: String,@Query("mute") mute: Boolean) :ResultEntity<Boolean>

    @POST("portal/chat/rooms/userinfo")
    suspend fun changeGroupNickName(@Body req: NickNameReq) :ResultEntity<Boolean>

    /**
     * When the caller passes no parentNode, the query sends the literal "parent".
     */
    @GET("portal/chat/rooms/{room_jid}/tree-model-member")
    suspend fun chatRoomsTreeModelMember(@Path("room_jid") roomJid: String ,@Query("parent_node") parentNode:String="parent") :ResultEntity<ChatRoom>

    @GET("portal/chat/openfire/info")
    suspend fun openfireInfo() :ResultEntity<OpenfireInfo>

    /**
     * The response body is the SyncRoomResp lists of added and inactive members for this room.
     */
    @POST("portal/chat/rooms/{room_jid}/sync")
    suspend fun syncRoom(@Path("room_jid") roomJid: String) :ResultEntity<SyncRoomResp>

}
