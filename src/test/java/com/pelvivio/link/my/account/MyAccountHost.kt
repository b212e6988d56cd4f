package com.pelvivio.link.my.account

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment

/**
 * A seeded member signed in to the stand-in backend with the organisation chosen, as sign-in
 * leaves the app: token, cached profile, selected organisation, its system settings and features.
 * Tests release the backend setting after each test ([Host.release]).
 */
object MyAccountHost {
    /** Alex Morgan of Riverside (seed user 501), whose family is Jamie and Riley. */
    val alex = UserEntity(501, 1001, "Alex", "Morgan", "", "RS-501")

    /**
     * The defaults sign Alex in to Riverside. Another member needs the login, password,
     * organisation id and cached profile passed together.
     */
    fun signIn(login: String = "alex.morgan@example.com", password: String = "Riverside#2024", orgId: Long = 1001, user: UserEntity = alex) {
        Host.pointAppAtBackend()
        val di = (RuntimeEnvironment.getApplication() as DIAware).di
        NetworkConfig.setupEnv(di.direct.instance())
        Host.awaitAppStart()
        // !! fails the test at once on a wrong login or password.
        val token = Host.backend.state().signIn(login, password)!!
        NetworkConfig.token(object : IToken {
            override var accessToken: String = token
            // Refresh returns null, so an expired token is never renewed during a test.
            override suspend fun refreshToken(): String? = null
        })
        val agencyCache = di.direct.instance<IAgencyCache>()
        runBlocking {
            // The cast fails on a failed fetch, and first throws when orgId isn't in the list.
            val agency = (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data.first { it.id.toLong() == orgId }
            // The same organisation is saved as both the app agency and the real agency.
            agencyCache.saveSelectedAppAgency(agency)
            agencyCache.saveSelectedRealAgency(agency)
            // Settings and features are fetched after the organisation is saved. check fails
            // sign-in if either request fails.
            check(di.direct.instance<ISystemSettingsRepo>().fetchSystemSettings() is Result.Success)
            check(di.direct.instance<IFeatureRepo>().requestFeatureList() is Result.Success)
        }
        di.direct.instance<IUserCache>().updateUser(user, false)
        // This is set after the feature request, so nothing in that request can override it.
        FeatureRepo.supportChallenge = true
    }
}
