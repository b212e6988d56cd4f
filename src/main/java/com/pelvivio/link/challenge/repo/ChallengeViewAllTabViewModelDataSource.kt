/*
 * A single suspend source of a challenge list, so callers can swap which list gets fetched.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.networkmodule.network.data.Result

interface ChallengeViewAllTabViewModelDataSource {
    suspend fun requestChallenges(): Result<List<Challenge>>
}
