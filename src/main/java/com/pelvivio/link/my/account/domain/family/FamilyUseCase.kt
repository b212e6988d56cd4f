/*
 * Wraps the user repository for family data. requestFamilyMembers passes straight through without
 * caching, while requestAllFamilyMembers wraps each membership entity in FamilyMemberUseCase and
 * keeps the list in memory. The two getters only read that list, so they return null or no match
 * until a request succeeds.
 */
package com.pelvivio.link.my.account.domain.family

import com.pelvivio.link.my.account.domain.family.member.FamilyMemberUseCase
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.data.Result

class FamilyUseCase(private val userRepo: IUserRepo) {
    private var familyMembersCache: List<FamilyMemberUseCase>? = null

    suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>> {
        return userRepo.requestFamilyMembers()
    }

    suspend fun requestAllFamilyMembers(
        reload: Boolean
    ): Result<List<FamilyMemberUseCase>> {
        // Calls the repository when the cache is null or empty, or when reload is true; otherwise
        // it returns the cached list as a Success without calling the repository.
        return familyMembersCache.let {
            if(it.isNullOrEmpty() || reload) userRepo.requestAllFamilyMemberships()
                .map { list -> list.map { entity -> FamilyMemberUseCase(entity)} }
                .onSuccess { members -> familyMembersCache = members }
            else Result.Success(it)
        }
    }

    fun getAllFamilyMembers() : List<FamilyMemberUseCase>? {
        return familyMembersCache
    }

    fun getFamilyMemberBy(encryptedCustomerId: String) : FamilyMemberUseCase? {
        return familyMembersCache?.find { it.encryptedCustomerId == encryptedCustomerId }
    }
}
