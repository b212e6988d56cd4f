/*
 * Lists the features a role may turn on; isGranted asks the given Permissive whether this one is
 * allowed.
 */
package com.pelvivio.link.user.permission

enum class ActivePermission {
    SHOW_CUSTOMER_AVATAR,
    SHOW_NOTIFICATION,
    SHOW_PHOTO,
    SHOW_CHALLENGE,
    SHOW_TRACK,
    SHOW_RESERVE,
    SHOW_FAVORITE,
    SHOW_ONLY_ELIGIBLE,
    REMEMBER_LAST_SELECT_TAB;

    fun isGranted(permissive: Permissive): Boolean = permissive.hasPermission(this)
}
