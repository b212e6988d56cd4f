/*
 * Retrofit declarations for three GET calls on the customer's account: profile, family memberships
 * and family members. Each suspends and returns the server's ResultEntity envelope.
 */
package com.pelvivio.link.user.repo.service

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET

/** The signed-in customer's account on the API server. */
interface IAccountService {
    @GET("portal/customers/profile")
    suspend fun getCustomerProfile(): ResultEntity<UserEntity>

    /**
     * Both family calls wrap their items in a RecordsEntity inside the envelope.
     */
    @GET("portal/customers/family/memberships")
    suspend fun getFamilyMemberships(): ResultEntity<RecordsEntity<MembershipContainerEntity>>

    @GET("portal/customers/family/members")
    suspend fun getFamilyMembers(): ResultEntity<RecordsEntity<FamilyMemberEntity>>
}
