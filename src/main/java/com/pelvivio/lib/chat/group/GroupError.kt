/*
 * Lists group failures; each constant's ordinal becomes an ACError code, so reordering constants
 * changes codes.
 */
package com.pelvivio.lib.chat.group

internal enum class GroupError {
    ERROR_FETCH_ALL_GROUPS,
    ERROR_FETCH_LOCAL_GROUPS,
    ERROR_CREATE_XMPP_ROOM,
    ERROR_CREATE_CHANNEL,
    ERROR_DISMISS_GROUP,
    ERROR_DESTROY_XMPP_ROOM,
    ERROR_FETCH_GROUP,
    ERROR_SAVE_GROUP_INFO,
    ERROR_ENTER_ROOM,
    ERROR_ADD_GROUP_MEMBER,
    ERROR_REMOVE_GROUP_MEMBER,
    ERROR_QUIT_GROUP
}
