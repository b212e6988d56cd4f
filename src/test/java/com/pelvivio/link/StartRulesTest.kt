/*
 * Checks which page SplashVM routes to as the cached state grows, and which bottom tabs
 * MainActivityVM builds for different signed-in users. Every check works through the application's
 * real DI container against the backend that Host points the app at. Whatever a step saves into
 * the organisation, user, token or feature caches is what the next freshly built view model reads.
 * So route() and tabs() must run only after the caches are set up. The backend is set up once for
 * the class and released after its last test.
 */
package com.pelvivio.link

import android.app.Activity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.BottomTabItem.FACILITY
import com.pelvivio.link.home.BottomTabItem.HOME
import com.pelvivio.link.home.BottomTabItem.MESSAGES
import com.pelvivio.link.home.BottomTabItem.PHOTO
import com.pelvivio.link.home.BottomTabItem.REGISTER
import com.pelvivio.link.home.MainActivityVM
import com.pelvivio.link.splash.AppStartPageType
import com.pelvivio.link.splash.SplashVM
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash's three routes and the main shell's tab rules. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    /**
     * Host.pointAppAtBackend runs once before the first test of the class and Host.release once
     * after the last, so all tests share the same backend.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    /**
     * The delegates below resolve from the application's container when first read, so the tests
     * read and write the caches the app's own code is given.
     */
    private val di = (RuntimeEnvironment.getApplication() as DIAware).di
    private val agencyCache: IAgencyCache by di.instance()
    private val userCache: IUserCache by di.instance()
    private val featureRepo: IFeatureRepo by di.instance()

    /**
     * Builds a new SplashVM, observes its result, then triggers the decision and waits. The
     * non-null assertion on return relies on the wait having ended with a route stored.
     */
    private fun route(): AppStartPageType {
        val vm = SplashVM(di)
        var route: AppStartPageType? = null
        vm.appStartTypeResult.observeForever { route = it }
        // Setting the event's value is what starts the routing. The Activity is only built, not
        // set up, so none of its lifecycle callbacks run.
        vm.appStartTypeEvent.value = Robolectric.buildActivity(Activity::class.java).get()
        Host.waitUntil { route != null }
        return route!!
    }

    @Test
    fun splashRoutesToTheOrganisationsThenLoginThenHome() {
        // With no organisation cached the splash goes to SELECT_ORG. Saving one moves it to LOGIN,
        // and caching a non-guest user moves it to HOME, so the steps must run in this order.
        assertEquals(AppStartPageType.SELECT_ORG, route())
        // The cast throws if the fetch returns anything but Result.Success, and first throws if no
        // organisation has id 1001.
        val riverside = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
            .first { it.id == 1001 }
        agencyCache.saveSelectedAppAgency(riverside)
        assertEquals(AppStartPageType.LOGIN, route())
        userCache.updateUser(UserEntity(501, 1001, "Alex", "Morgan", null), isGuest = false)
        assertEquals(AppStartPageType.HOME, route())
    }

    /** Signs the seeded user in as the login screens leave it: token, profile, organisation, features. */
    private fun signIn(login: String, password: String, guest: Boolean = false) {
        // Signs in on the backend's state directly; the !! fails the test if the credentials are
        // refused. Registering the token cache with NetworkConfig lets the repo requests below
        // carry the token.
        val token = Host.backend.state().signIn(login, password)!!
        val tokenCache: ITokenCache by di.instance()
        NetworkConfig.token(tokenCache)
        runBlocking {
            // The token is cached first, so the profile, organisation and feature requests that
            // follow run signed in.
            tokenCache.cacheToken(token, 3600, "")
            val user = (UserRepo(userCache).requestProfile(isGuest = guest) as Result.Success).data
            val agencies = (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data
            // The organisation saved is the one whose id, widened to Long, equals the profile's
            // orgId; first throws if none matches.
            agencyCache.saveSelectedAppAgency(agencies.first { it.id.toLong() == user.orgId })
            featureRepo.requestFeatureList()
        }
    }

    /**
     * Maps each tab MainActivityVM builds back to its BottomTabItem by id and pairs it with its
     * position. An id with no matching enum value throws NoSuchElementException.
     */
    private fun tabs(): List<Pair<BottomTabItem, Int>> =
        MainActivityVM(di).bottomTabList.map { tab -> BottomTabItem.values().first { it.id == tab.id } to tab.position }

    @Test
    fun aMemberGetsEveryTabTheOrganisationHas() {
        signIn("alex.morgan@example.com", "Riverside#2024")
        assertEquals(listOf(HOME to 0, REGISTER to 1, FACILITY to 2, PHOTO to 3, MESSAGES to 4), tabs())
    }

    @Test
    fun aGuestGetsNoPhotosOrMessages() {
        signIn("alex.morgan@example.com", "Riverside#2024", guest = true)
        // A guest keeps the first three tabs at positions 0 to 2 and loses PHOTO and MESSAGES.
        assertEquals(listOf(HOME to 0, REGISTER to 1, FACILITY to 2), tabs())
    }

    @Test
    fun aCcmOrganisationHasNoFacilityTabAndTheLaterTabsMoveUp() {
        signIn("sam.lee@example.com", "Bayview#2024")
        // Without FACILITY, PHOTO and MESSAGES take positions 2 and 3 instead of 3 and 4, so
        // positions stay consecutive over the tabs that remain.
        assertEquals(listOf(HOME to 0, REGISTER to 1, PHOTO to 2, MESSAGES to 3), tabs())
    }
}
