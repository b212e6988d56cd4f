/*
 * Repository that loads and updates challenges through a lazily built Retrofit service. Every
 * request runs through executeResult, which passes the response to the common handler and turns
 * any thrown error into an error result. Challenge lists keep only Android-supported entries and
 * are colored by position, with incomplete challenges shown in grey. The not-accepted list also
 * moves not-interested challenges to the end. Read and progress calls return a ReqResult that
 * pairs the result with the id or progress object that was sent.
 */
package com.pelvivio.link.challenge.repo

import android.graphics.Color
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAccept
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeId
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.challenge.repo.service.IChallengeService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class ChallengeRepo : IChallengeRepo {

    /**
     * Palette cycled by list position in transform; for example, index 5 takes colorList[5 % 4],
     * which is the second color.
     */
    private val colorList = listOf(
            Color.parseColor("#875AE2"),
            Color.parseColor("#D100B1"),
            Color.parseColor("#FBAD18"),
            Color.parseColor("#00BD4F")
    )

    /**
     * Built on first use, so NetworkConfig's base URL is read at the first request, not when the
     * repo is created.
     */
    private val service by lazy {
        RetrofitFactory.createApiService<IChallengeService>(NetworkConfig.server.apiBaseUrl())
    }

    /**
     * Runs the request, passes the response to the common handler and converts it into a [Result];
     * any failure becomes an error result.
     */
    private inline fun <T : Any> executeResult(block: () -> ResultEntity<out T?>): Result<T> = try {
        val entity = block()
        // Runs only if a handler is installed; because it sits inside the try, an exception it
        // throws also becomes an error result.
        CommonResultHandler.handler?.handleResult(entity)
        entity.handleSuccess()
    } catch (e: Throwable) {
        handleException(e)
    }

    override suspend fun readChallenge(id: Long): ReqResult<Long, Boolean> = ReqResult(id, executeResult {
        service.readChallenge(id)
    })

    override suspend fun requestCustomerChallenges() = executeResult {
        service.getCustomerChallenges()
    }.map { it.transform() }

    /**
     * Filtering runs before coloring, so indexes count only supported challenges; the color is
     * written onto the challenge objects themselves.
     */
    private fun RecordsEntity<Challenge>.transform() = records!!.filter { it.isAndroidSupport }.also {
        it.forEachIndexed { index, challenge ->
            challenge.color = if (challenge.status == ChallengeStatus.INCOMPLETE.value) {
                Color.parseColor("#E4E8EB")
            } else {
                colorList[(index % 4)]
            }
        }
    }

    override suspend fun requestCustomerAcceptedChallenges() = executeResult {
        service.getCustomerAcceptedChallenges()
    }.map { it.transform() }

    /**
     * Challenges marked as not interested are moved to the end of the list.
     */
    override suspend fun requestCustomerNotAcceptedChallenges() = executeResult {
        service.getCustomerNotAcceptedChallenges()
    }.map {
        val temp = it.transform().toMutableList()
        // With [A, N, B] where N is not interested, the result is [A, B, N]; each group keeps its
        // own order.
        val finish = temp.filter { challenge -> challenge.status == ChallengeStatus.NOT_INTERESTED.value }
        if (finish.isEmpty()) {
            return@map temp
        }
        temp.removeAll(finish)
        temp + finish
    }

    override suspend fun markNotInterested(id: Long) = executeResult {
        service.markNotInterested(ChallengeId(id))
    }

    override suspend fun acceptChallenge(challenge: Challenge, memberIds: List<String>) = executeResult {
        service.acceptChallenge(challenge.id,
                if (memberIds.isEmpty()) {
                    ChallengeAccept(invitationCode = challenge.invitationCode)
                } else {
                    ChallengeAccept(memberIds, challenge.invitationCode)
                })
    }

    override suspend fun updateChallengeProgress(challengeProgress: ChallengeProgress) = ReqResult(challengeProgress, executeResult {
        service.updateChallengeProgress(challengeProgress.challenge.id,
                challengeProgress.progress,
                challengeProgress.completedTime)
    })

    override suspend fun requestFamilyMembersChallenges() = executeResult {
        service.getFamilyMembersChallenges()
    }

    override suspend fun requestFamilyMembers(challengeId: Long) = executeResult {
        service.getFamilyMembers(challengeId)
    }
}
