/*
 * Marked deprecated. Wraps the channel and member REST endpoints through the BaseAPIRepo helpers.
 * Each method maps to one HTTP verb and path under api/. It passes a TypeToken that tells the
 * helper how to parse the response, and a callback that receives the result. Ids are placed
 * directly into the path.
 */
package com.pelvivio.lib.chat.group

import android.content.Context
import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.common.repo.BaseAPIRepo
import com.pelvivio.lib.chat.model.Channel
import com.pelvivio.lib.chat.model.Member
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

@Deprecated("Will be deleted")
class GroupApi(context: Context) : BaseAPIRepo(context) {

    fun fetchChannel(channelId: Long, token: TypeToken<Channel>, callback: APIRespCallback<Channel>) {
        httpGet("api/channels/$channelId", null, token, callback)
    }

    fun fetchRoom(roomName: String, token: TypeToken<Channel>, callback: APIRespCallback<Channel>) {
        httpGet("api/rooms/$roomName", null, token, callback)
    }

    fun createChannel(requestBody: JsonObject?, token: TypeToken<Channel>, callback: APIRespCallback<Channel>) {
        httpPost("api/channels", requestBody, token, callback)
    }

    fun deleteChannel(channelId: Long, callback: APIRespCallback<String>?) {
        // The String TypeToken is built here instead of being passed in, and no body is sent. The
        // callback is nullable.
        httpDelete("api/channels/$channelId", null, object : TypeToken<String>(){}, callback)
    }

    fun updateChannel(channelId: Long, requestBody: JsonObject?, token: TypeToken<Channel>, callback: APIRespCallback<Channel>) {
        // Uses PUT on the partial-update path, so the body may carry only the fields to change.
        httpPut("api/channels/$channelId/partial-update", requestBody, token, callback)
    }

    fun quitChannel(channelId: Long, userId: Long, callback: APIRespCallback<String>) {
        // Sends an empty JSON object as the body rather than null, unlike the other body-less
        // calls.
        httpPost("api/channels/$channelId/members/$userId/quit", JsonObject(), object : TypeToken<String>(){}, callback)
    }

    fun addMembers(channelId: Long, requestBody: JsonObject?, token: TypeToken<List<Member>>, callback: APIRespCallback<List<Member>>) {
        httpPost("api/channels/$channelId/members", requestBody, token, callback)
    }

    fun deleteMembers(channelId: Long, requestBody: JsonObject?, token: TypeToken<List<Member>>, callback: APIRespCallback<List<Member>>) {
        // This DELETE carries a request body listing the members to remove.
        httpDelete("api/channels/$channelId/members", requestBody, token, callback)
    }

}
