/*
 * Declares the Retrofit suspend endpoints for customer challenges: listing them by status,
 * accepting, marking one not interested, marking one read, reporting progress, and fetching family
 * members and their challenges. Three list methods share one path and differ only in their default
 * comma-joined status filter. Callers pick a set of statuses by choosing the method, or they pass
 * their own status string. Every response comes wrapped in ResultEntity, and the list calls also
 * wrap their results in RecordsEntity.
 */
package com.pelvivio.link.challenge.repo.service

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAccept
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeId
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IChallengeService {

    /**
     * The default filter covers ongoing, accepted, unread, read and not-interested challenges, and
     * leaves out completed and incomplete ones.
     */
    @GET("portal/challengecustomers/challenges")
    suspend fun getCustomerChallenges(@Query("status") status: String = listOf(
        ChallengeStatus.ONGOING.value,
        ChallengeStatus.ACCEPTED.value,
        ChallengeStatus.UNREAD.value,
        ChallengeStatus.READ.value,
        ChallengeStatus.NOT_INTERESTED.value
    ).joinToString(",")): ResultEntity<RecordsEntity<Challenge>>

    /**
     * Returns ongoing and accepted challenges plus finished ones, both completed and incomplete.
     */
    @GET("portal/challengecustomers/challenges")
    suspend fun getCustomerAcceptedChallenges(@Query("status") status: String = listOf(
        ChallengeStatus.ONGOING.value,
        ChallengeStatus.ACCEPTED.value,
        ChallengeStatus.COMPLETED.value,
        ChallengeStatus.INCOMPLETE.value
    ).joinToString(",")): ResultEntity<RecordsEntity<Challenge>>

    /**
     * Returns only the unread, read and not-interested statuses, none of which
     * getCustomerAcceptedChallenges requests.
     */
    @GET("portal/challengecustomers/challenges")
    suspend fun getCustomerNotAcceptedChallenges(@Query("status") status: String = listOf(
        ChallengeStatus.UNREAD.value,
        ChallengeStatus.READ.value,
        ChallengeStatus.NOT_INTERESTED.value
    ).joinToString(",")): ResultEntity<RecordsEntity<Challenge>>

    @PUT("portal/challengecustomers/accept/{id}")
    suspend fun acceptChallenge(@Path("id") id: Long, @Body req: ChallengeAccept): ResultEntity<Int>

    @POST("portal/challengecustomers/notinterested")
    suspend fun markNotInterested(@Body challengeId: ChallengeId): ResultEntity<*>

    @PUT("portal/challengecustomers/read/{id}")
    suspend fun readChallenge(@Path("id") id: Long): ResultEntity<Boolean>

    /**
     * The values go as form fields, not JSON. Retrofit skips a field whose value is null, so
     * completed_time is sent only when it is given.
     */
    @FormUrlEncoded
    @PUT("portal/challengecustomers/{id}/progress")
    suspend fun updateChallengeProgress(@Path("id") challengeCustomerId: Long, @Field("progress") progress: Double, @Field("completed_time") completedTime: Long? = null): ResultEntity<Int>

    @GET("portal/challengecustomers/{id}/family")
    suspend fun getFamilyMembers(@Path("id") challengeId: Long): ResultEntity<RecordsEntity<ChallengeFamilyMember>>

    /**
     * By default this asks only for completed challenges, grouped per member as MemberChallenges.
     */
    @GET("portal/challengecustomers/challenges/family")
    suspend fun getFamilyMembersChallenges(@Query("status") status: String = listOf(ChallengeStatus.COMPLETED.value).joinToString(",") ): ResultEntity<RecordsEntity<MemberChallenges>>
}
