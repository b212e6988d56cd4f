/*
 * Converts a ChatRoom into a group entity with one member entity per room member. The toJsonString
 * output of the room and of each member is stored in the entity's bizJsonObjString field.
 */
@file:JvmName("ChatKt")

package com.quarolor.chat.repo.model

import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.utils.toJsonString

fun roomToGroup(room: ChatRoom):GroupEntityWithGroupMembers{
    val group=GroupEntity()

    group.bizJsonObjString=room.toJsonString()
    group.createdDate=room.createdTime
    // The group subject takes prodName, not the room's nullable subject.
    group.subject=room.prodName
    group.groupJid=room.openfireRoomJid
    group.visible=true

    val members=
        mutableListOf<GroupMemberEntity>()
    val gs=room.members
    gs.forEach {
        // Every member entity gets the room's id and JID as its group keys.
        members.add(roomMemberToGroupMember(roomId = room.id,roomJid = room.openfireRoomJid,member = it))
    }

    return GroupEntityWithGroupMembers(group,members)
}


fun roomMemberToGroupMember(roomId:Long,
                            roomJid:String,
                            member: RoomMember):GroupMemberEntity {
    val m=GroupMemberEntity()
    m.groupId=roomId
    m.groupJid=roomJid
    // Null JIDs and names are stored as empty strings rather than null.
    m.memberJid=member.userJid?:""
    m.userId=member.userId
    m.nickName=member.nickName?:""
    m.firstName=member.firstName?:""
    m.lastName=member.lastName?:""
    m.bizJsonObjString=member.toJsonString()
    return m

}
