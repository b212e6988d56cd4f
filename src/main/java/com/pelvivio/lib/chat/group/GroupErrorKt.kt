/*
 * Builds a new ACError for each group failure, using a GroupError ordinal as the code and a fixed
 * message. Codes follow the enum's order, not the order of these functions. For example,
 * fetchGroupError is second here, but ERROR_FETCH_GROUP is seventh in the enum, so its code is 6.
 */
package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.error.ACError

internal fun fetchAllGroupsError(): ACError {
    return ACError(GroupError.ERROR_FETCH_ALL_GROUPS.ordinal, "fetch all groups failed")
}

internal fun fetchGroupError(): ACError {
    return ACError(GroupError.ERROR_FETCH_GROUP.ordinal, "fetch group failed")
}

internal fun fetchLocalGroupsError(): ACError {
    return ACError(GroupError.ERROR_FETCH_LOCAL_GROUPS.ordinal, "fetch local groups failed")
}

internal fun createXMPPRoomError(): ACError {
    // This message is a network hint rather than the name of the failed operation.
    return ACError(GroupError.ERROR_CREATE_XMPP_ROOM.ordinal, "Please check network connection")
}

internal fun createChannelError(): ACError {
    return ACError(GroupError.ERROR_CREATE_CHANNEL.ordinal, "create channel failed")
}

internal fun dismissGroupError(): ACError {
    return ACError(GroupError.ERROR_DISMISS_GROUP.ordinal, "Dismiss group failed")
}

internal fun destroyXMPPRoomError(): ACError {
    return ACError(GroupError.ERROR_DESTROY_XMPP_ROOM.ordinal, "destroy xmpp room failed")
}

internal fun saveGroupInfoError(): ACError {
    return ACError(GroupError.ERROR_SAVE_GROUP_INFO.ordinal, "save group info failed")
}

internal fun addNewGroupMembersError(): ACError {
    return ACError(GroupError.ERROR_ADD_GROUP_MEMBER.ordinal, "Failed to add new group member!")
}

internal fun removeGroupMembersError(): ACError {
    return ACError(GroupError.ERROR_REMOVE_GROUP_MEMBER.ordinal, "Failed to remove group member!")
}

internal fun leaveGroupError(): ACError{
    return ACError(GroupError.ERROR_QUIT_GROUP.ordinal, "Failed to leave group!")
}
