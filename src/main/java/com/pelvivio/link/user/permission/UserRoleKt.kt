/*
 * Only an explicit false gives MEMBER; null or true give GUEST.
 */
package com.pelvivio.link.user.permission

fun getUserRole(isGuest: Boolean?): UserRole = if (isGuest == false) UserRole.MEMBER else UserRole.GUEST
