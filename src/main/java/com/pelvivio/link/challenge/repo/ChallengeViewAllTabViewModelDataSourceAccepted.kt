/*
 * Supplies the accepted challenges by delegating to a ChallengeRepo that is built on the first
 * request and reused after that, passing its Result through unchanged.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.networkmodule.network.data.Result

class ChallengeViewAllTabViewModelDataSourceAccepted: ChallengeViewAllTabViewModelDataSource{
    private val repo by lazy { ChallengeRepo() }
    override suspend fun requestChallenges(): Result<List<Challenge>> {
        return repo.requestCustomerAcceptedChallenges()
    }
}
