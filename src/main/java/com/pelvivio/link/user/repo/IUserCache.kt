/*
 * Defines access to the current user's cached profile: identity lookups, role, login state,
 * replacing or clearing the user, and attaching memberships to it.
 */
package com.pelvivio.link.user.repo

import com.pelvivio.link.user.permission.UserRole
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity

interface IUserCache {
    val role: UserRole
    fun customerId(): Long
    fun orgId(): Long
    fun firstName(): String
    fun isGuest(): Boolean
    fun updateUser(it: UserEntity, isGuest: Boolean): UserEntity
    fun saveMemberships(memberships: List<MembershipContainerEntity>)
    fun cleanUserCache()
    fun isUserLoggedIn(): Boolean
    fun user(): UserEntity?
}
