/*
 * Roles a group member can hold, with Unknown beside Owner, Admin and Member.
 */
package com.pelvivio.lib.chat.group

enum class GroupMemberRoles {
    Unknown, Owner, Admin, Member;
}
