/*
 * Reports whether a group is not blocked by decoding the group's stored JSON as a ChatRoom and
 * negating its block flag.
 */
package com.quarolor.chat.repo

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupRepoFilter
import com.quarolor.chat.repo.model.ChatRoom
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GroupRepoFilterImpl : GroupRepoFilter {

    override fun isGroupNotBlocked(group: GroupEntity): Boolean {
        // A new Gson instance decodes the JSON on every call.
        val chatRoom = Gson().fromJson<ChatRoom>(
            group.bizJsonObjString,
            object : TypeToken<ChatRoom>() {}.type
        )
        return !chatRoom.block;
    }
}
