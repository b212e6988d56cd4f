/*
 * Defines loading of the user's profile, family members and family memberships, each wrapped in a
 * Result, alongside the user cache.
 */
package com.pelvivio.link.user.repo

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.Result

interface IUserRepo {
    val userCache: IUserCache
    /**
     * Defaults to the cached guest flag, and counts having no cached user as a guest.
     */
    suspend fun requestProfile(isGuest: Boolean = userCache.user()?.isGuest ?: true): Result<UserEntity>
    suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>>
    suspend fun requestAllFamilyMemberships(): Result<List<MembershipContainerEntity>>
}
