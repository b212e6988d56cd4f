/*
 * A suspend contract for challenge data. It fetches challenge lists filtered by acceptance, and it
 * fetches family members and their challenges. It also changes a challenge's state by marking it
 * read, declining it, accepting it or reporting progress. Results come wrapped in Result, or in
 * ReqResult where the first type parameter matches the call's argument type.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result

interface IChallengeRepo {

    suspend fun requestCustomerChallenges():Result<List<Challenge>>
    suspend fun requestCustomerNotAcceptedChallenges():Result<List<Challenge>>
    suspend fun requestCustomerAcceptedChallenges():Result<List<Challenge>>
    suspend fun readChallenge(id: Long):ReqResult<Long,Boolean>
    suspend fun requestFamilyMembers(challengeId:Long):Result<RecordsEntity<ChallengeFamilyMember>>
    /**
     * The result is typed Result<*>, so callers can check only success or failure, not a typed
     * payload.
     */
    suspend fun markNotInterested(id: Long):Result<*>
    suspend fun acceptChallenge(challenge: Challenge, memberIds: List<String>):Result<Int>
    suspend fun requestFamilyMembersChallenges():Result<RecordsEntity<MemberChallenges>>
    suspend fun updateChallengeProgress(challengeProgress: ChallengeProgress):ReqResult<ChallengeProgress,Int>

}
