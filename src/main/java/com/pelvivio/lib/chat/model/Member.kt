/*
 * Gson-mapped channel membership record linking a channel, a member entry and a user; every field
 * is nullable, so keys missing from the JSON stay null.
 */
package com.pelvivio.lib.chat.model

import com.pelvivio.lib.chat.contacts.repo.model.ContactInfo
import com.google.gson.annotations.SerializedName

@Deprecated(message = "Will be deleted")
class Member {

    @SerializedName("channelId")
    var channelId: Long? = null

    @SerializedName("isAdmin")
    var isAdmin: Boolean? = null

    @SerializedName("isOwner")
    var isOwner: Boolean? = null

    @SerializedName("memberId")
    var memberId: Long? = null

    /**
     * Holds the nested user object, parsed by Gson as ContactInfo.
     */
    @SerializedName("user")
    var user: ContactInfo? = null

    @SerializedName("userId")
    var userId: Long? = null
}
