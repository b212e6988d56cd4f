/*
 * Defines the two user roles as Permissive implementations, each answering through an exhaustive
 * when. MEMBER allows every feature except REMEMBER_LAST_SELECT_TAB, and GUEST allows only that
 * one.
 */
package com.pelvivio.link.user.permission

@Suppress("UNUSED")
// 用户注册级别
enum class UserRole : Permissive {
    // 会员
    MEMBER {
        // With no else branch, a new ActivePermission constant fails to compile until both roles
        // decide on it.
        override fun hasPermission(permission: ActivePermission): Boolean = when (permission) {
            ActivePermission.SHOW_CUSTOMER_AVATAR,
            ActivePermission.SHOW_NOTIFICATION,
            ActivePermission.SHOW_PHOTO,
            ActivePermission.SHOW_TRACK,
            ActivePermission.SHOW_CHALLENGE,
            ActivePermission.SHOW_RESERVE,
            ActivePermission.SHOW_FAVORITE,
            ActivePermission.SHOW_ONLY_ELIGIBLE -> true
            ActivePermission.REMEMBER_LAST_SELECT_TAB -> false
        }
    },

    // 游客
    GUEST {
        // Gives the exact opposite of MEMBER for every permission.
        override fun hasPermission(permission: ActivePermission): Boolean = when (permission) {
            ActivePermission.SHOW_CUSTOMER_AVATAR,
            ActivePermission.SHOW_NOTIFICATION,
            ActivePermission.SHOW_PHOTO,
            ActivePermission.SHOW_TRACK,
            ActivePermission.SHOW_CHALLENGE,
            ActivePermission.SHOW_RESERVE,
            ActivePermission.SHOW_FAVORITE,
            ActivePermission.SHOW_ONLY_ELIGIBLE -> false
            ActivePermission.REMEMBER_LAST_SELECT_TAB -> true
        }
    };
}
