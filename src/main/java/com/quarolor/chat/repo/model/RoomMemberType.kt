package com.quarolor.chat.repo.model

/**
 * Membership state of a room member as reported by room sync.
 */
enum class RoomMemberType{
    //最新成员
    ACTIVE,
    //新增
    NEW,
    //已注销
    INACTIVE
}
